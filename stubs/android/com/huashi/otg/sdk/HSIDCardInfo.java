/*
 * Stand-in for the ID card reader SDK's card record (a device, not served by any registry): the
 * fields this app reads. load() fills them from the card that a tester lays on the reader, a
 * properties file named in the README.
 */
package com.huashi.otg.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class HSIDCardInfo {
    /**
     * The card on the reader: this file in the reader's data folder.
     */
    public static final String CARD_FILE = "idcard.properties";

    private String peopleName;
    private String sex;
    private String people;
    private Date birthDay;
    private String addr;
    private String idCard;
    private String department;
    private String startDate;
    private String endDate;
    private String certType = " ";
    private String issuesNum;
    private String passCheckID;
    private String chineseName;
    private String nationCode;
    private String certVer;
    /**
     * No fingerprints: the flags at 4 and 516 stay 0.
     */
    private byte[] fpDate = new byte[1024];
    private byte[] wltdata = new byte[0];

    /**
     * Reads the card in dir; false when no card lies on the reader.
     */
    public boolean load(File dir) {
        File file = new File(dir, CARD_FILE);
        if (!file.isFile()) {
            return false;
        }
        Properties card = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            card.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            peopleName = card.getProperty("name", "");
            sex = card.getProperty("sex", "");
            people = card.getProperty("nation", "");
            nationCode = card.getProperty("nationCode", people);
            birthDay = new SimpleDateFormat("yyyyMMdd").parse(card.getProperty("birthday", "19700101"));
            addr = card.getProperty("address", "");
            idCard = card.getProperty("idNumber", "");
            department = card.getProperty("department", "");
            startDate = card.getProperty("startDate", "");
            endDate = card.getProperty("endDate", "");
            certType = card.getProperty("certType", " ");
            issuesNum = card.getProperty("issuesNum", "");
            passCheckID = card.getProperty("passCheckID", "");
            chineseName = card.getProperty("chineseName", "");
            certVer = card.getProperty("certVer", "");
            String photo = card.getProperty("photo");
            wltdata = photo == null ? new byte[0] : Files.readAllBytes(new File(dir, photo).toPath());
            return true;
        } catch (IOException | ParseException e) {
            return false;
        }
    }

    /**
     * Writes the card's photo to dir/zp.bmp; 0 on success, as the reader SDK answers.
     */
    public static int unpack(String dir, byte[] wltdata) {
        if (wltdata == null || wltdata.length == 0) {
            return -1;
        }
        try {
            Files.write(new File(dir, "zp.bmp").toPath(), wltdata);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public String getPeopleName() {
        return peopleName;
    }

    public String getSex() {
        return sex;
    }

    public String getPeople() {
        return people;
    }

    public Date getBirthDay() {
        return birthDay;
    }

    public String getAddr() {
        return addr;
    }

    public String getIDCard() {
        return idCard;
    }

    public String getDepartment() {
        return department;
    }

    public String getStrartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getcertType() {
        return certType;
    }

    public String getissuesNum() {
        return issuesNum;
    }

    public String getPassCheckID() {
        return passCheckID;
    }

    public String getstrChineseName() {
        return chineseName;
    }

    public String getstrNationCode() {
        return nationCode;
    }

    public String getstrCertVer() {
        return certVer;
    }

    public byte[] getFpDate() {
        return fpDate;
    }

    public byte[] getwltdata() {
        return wltdata;
    }
}
