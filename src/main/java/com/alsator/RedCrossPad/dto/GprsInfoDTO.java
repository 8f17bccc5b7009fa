/*
 * Holds one upload of device metrics: the identifiers id, deviceNo and userId, a long timestamp,
 * integer counters and averages for blow and press events, a nested list of CycleDataDTO records,
 * and a few further values. Each field is package-private and reached only through a plain
 * getter/setter pair. No step validates or derives anything, so consumers read exactly what the
 * producer set. Because it extends BaseDTO and implements Serializable, Java serialization also
 * needs the inherited BaseDTO fields, the cycleData list and its elements to be serializable.
 */
package com.alsator.RedCrossPad.dto;

import com.brirevel.retrofit.network.sub.BaseDTO;

import java.io.Serializable;
import java.util.List;

public class GprsInfoDTO extends BaseDTO implements Serializable{

	/**
	 * Every int field starts at 0, so a 0 read back cannot be told apart from a value that was
	 * never set.
	 */
	int id;
	
	/**
	 * Null until setDeviceNo is called; nothing here checks its format.
	 */
	String deviceNo;
	
	int userId;
 
	/**
	 * The only long among the numeric fields, so values above 2,147,483,647 fit without overflow.
	 */
	long dataTime;
	
	int blowAirway;
	
	int blowAve;
	
	int blowCorrectNumber;//规范吹气次数
	
	/**
	 * Held as an int, so a fractional share must be scaled to a whole number before setBlowCorrect
	 * is called; a cast such as (int) 0.75 stores 0.
	 */
	int blowCorrect;////规范吹气次数占比
	
	int blowMany;
	
	int blowLess;
	
	int blowFast;
	
	int pressDepthAve;
	
	int pressAveMin;
	
	int pressSum;
	
	int pressCorrectNumber;
	
	int pressCorrect;
	
	int pressMany;
	
	int pressLess;
	
	int pressLocationErrorTime;
	
	int pressLocationLowTime;
	
	int blowVolumeAve;
	
	int blowVolumeMin;
	
	int blowSum;
	
	/**
	 * Null until set and kept by reference: setCycleData stores the caller's list and getCycleData
	 * returns that same object, so edits on either side show up in this DTO.
	 */
	List<CycleDataDTO> cycleData;
	
	/**
	 * The one String-valued metric; its contents are neither parsed nor checked here.
	 */
	String pressBlowAir;
	
	int locationNotComplete;
	
	int cf;
	
	int handLeaveTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDeviceNo() {
		return deviceNo;
	}

	public void setDeviceNo(String deviceNo) {
		this.deviceNo = deviceNo;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public long getDataTime() {
		return dataTime;
	}

	public void setDataTime(long dataTime) {
		this.dataTime = dataTime;
	}

	public int getBlowAirway() {
		return blowAirway;
	}

	public void setBlowAirway(int blowAirway) {
		this.blowAirway = blowAirway;
	}

	public int getBlowAve() {
		return blowAve;
	}

	public void setBlowAve(int blowAve) {
		this.blowAve = blowAve;
	}

	public int getBlowCorrectNumber() {
		return blowCorrectNumber;
	}

	public void setBlowCorrectNumber(int blowCorrectNumber) {
		this.blowCorrectNumber = blowCorrectNumber;
	}

	public int getBlowCorrect() {
		return blowCorrect;
	}

	public void setBlowCorrect(int blowCorrect) {
		this.blowCorrect = blowCorrect;
	}

	public int getBlowMany() {
		return blowMany;
	}

	public void setBlowMany(int blowMany) {
		this.blowMany = blowMany;
	}

	public int getBlowLess() {
		return blowLess;
	}

	public void setBlowLess(int blowLess) {
		this.blowLess = blowLess;
	}

	public int getBlowFast() {
		return blowFast;
	}

	public void setBlowFast(int blowFast) {
		this.blowFast = blowFast;
	}

	public int getPressDepthAve() {
		return pressDepthAve;
	}

	public void setPressDepthAve(int pressDepthAve) {
		this.pressDepthAve = pressDepthAve;
	}

	public int getPressAveMin() {
		return pressAveMin;
	}

	public void setPressAveMin(int pressAveMin) {
		this.pressAveMin = pressAveMin;
	}

	public int getPressSum() {
		return pressSum;
	}

	public void setPressSum(int pressSum) {
		this.pressSum = pressSum;
	}

	public int getPressCorrectNumber() {
		return pressCorrectNumber;
	}

	public void setPressCorrectNumber(int pressCorrectNumber) {
		this.pressCorrectNumber = pressCorrectNumber;
	}

	public int getPressCorrect() {
		return pressCorrect;
	}

	public void setPressCorrect(int pressCorrect) {
		this.pressCorrect = pressCorrect;
	}

	public int getPressMany() {
		return pressMany;
	}

	public void setPressMany(int pressMany) {
		this.pressMany = pressMany;
	}

	public int getPressLess() {
		return pressLess;
	}

	public void setPressLess(int pressLess) {
		this.pressLess = pressLess;
	}

	public int getPressLocationErrorTime() {
		return pressLocationErrorTime;
	}

	public void setPressLocationErrorTime(int pressLocationErrorTime) {
		this.pressLocationErrorTime = pressLocationErrorTime;
	}

	public int getPressLocationLowTime() {
		return pressLocationLowTime;
	}

	public void setPressLocationLowTime(int pressLocationLowTime) {
		this.pressLocationLowTime = pressLocationLowTime;
	}

	public int getBlowVolumeAve() {
		return blowVolumeAve;
	}

	public void setBlowVolumeAve(int blowVolumeAve) {
		this.blowVolumeAve = blowVolumeAve;
	}

	public int getBlowVolumeMin() {
		return blowVolumeMin;
	}

	public void setBlowVolumeMin(int blowVolumeMin) {
		this.blowVolumeMin = blowVolumeMin;
	}

	public int getBlowSum() {
		return blowSum;
	}

	public void setBlowSum(int blowSum) {
		this.blowSum = blowSum;
	}

	/**
	 * Returns null if setCycleData was never called, so callers that iterate the list must handle
	 * that case.
	 */
	public List<CycleDataDTO> getCycleData() {
		return cycleData;
	}

	public void setCycleData(List<CycleDataDTO> cycleData) {
		this.cycleData = cycleData;
	}

	public String getPressBlowAir() {
		return pressBlowAir;
	}

	public void setPressBlowAir(String pressBlowAir) {
		this.pressBlowAir = pressBlowAir;
	}

	public int getLocationNotComplete() {
		return locationNotComplete;
	}

	public void setLocationNotComplete(int locationNotComplete) {
		this.locationNotComplete = locationNotComplete;
	}

	public int getCf() {
		return cf;
	}

	public void setCf(int cf) {
		this.cf = cf;
	}

	public int getHandLeaveTime() {
		return handLeaveTime;
	}

	public void setHandLeaveTime(int handLeaveTime) {
		this.handLeaveTime = handLeaveTime;
	}

}
