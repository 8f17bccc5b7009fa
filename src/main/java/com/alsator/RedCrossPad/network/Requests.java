/*
 * Declares the tablet's Retrofit HTTP API as RxJava Observables: login, course, training and
 * sign-in lists, image upload, and submission of exam results, sign-ins and course times. Most
 * calls wrap their payload in BaseWebDto. The calls under _api return bare DTOs. Several server
 * paths are reached by more than one method with different request or response types, so the same
 * endpoint accepts several body shapes.
 */
package com.alsator.RedCrossPad.network;

import com.alsator.RedCrossPad.base.BaseWebDto;
import com.alsator.RedCrossPad.dto.AbilityExamDTO;
import com.alsator.RedCrossPad.dto.CodeDTO;
import com.alsator.RedCrossPad.dto.CommonExamDTO;
import com.alsator.RedCrossPad.dto.CourseExamListDTO;
import com.alsator.RedCrossPad.dto.CourseListDTO;
import com.alsator.RedCrossPad.dto.CourseTrainListDTO;
import com.alsator.RedCrossPad.dto.CsjhStateDTO;
import com.alsator.RedCrossPad.dto.Csjhdto;
import com.alsator.RedCrossPad.dto.Csjhdto2;
import com.alsator.RedCrossPad.dto.DealCourseTrainDTO;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWardDto;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.DealStudentPhotoDTO;
import com.alsator.RedCrossPad.dto.EmptyDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.GetSignTrainListDTO;
import com.alsator.RedCrossPad.dto.Heart_reback2DTO;
import com.alsator.RedCrossPad.dto.IDCardReportDTO;
import com.alsator.RedCrossPad.dto.IDCardSignDTO;
import com.alsator.RedCrossPad.dto.LoginDTO;
import com.alsator.RedCrossPad.dto.SignListDTO;
import com.alsator.RedCrossPad.dto.SignSubmitDTO;
import com.alsator.RedCrossPad.dto.StudentExamListDTO;
import com.alsator.RedCrossPad.dto.TeachCheckDTO;
import com.alsator.RedCrossPad.dto.TrainTeachDTO;
import com.alsator.RedCrossPad.dto.UpdateTimeDTO;
import com.alsator.RedCrossPad.dto.examDTO;
import com.alsator.RedCrossPad.dto.heart_reback1DTO;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Requests {

    /**
     * Sent as a form-encoded body. The password travels under the key desStr, and the boolean goes
     * as its text form.
     */
    @FormUrlEncoded
    @POST("/login")
    Observable<BaseWebDto<LoginDTO>> login(
            @Field("identity") String username,
            @Field("desStr") String password,
            @Field("rememberMe") boolean rememberMe);

    /**
     * Paths starting with a slash resolve from the host root of the base URL, replacing any path
     * the base URL carries.
     */
    @GET("/pad/course/list")
    Observable<BaseWebDto<CourseListDTO>> getCourseList();

    /**
     * All three ids are required ints and are sent as query parameters in this order.
     */
    @GET("/pad/course/studentExamList")
    Observable<BaseWebDto<StudentExamListDTO>> getStudentExamList(@Query("courseId") int courseId,@Query("courseTrainingId") int courseTrainingId
    ,@Query("examUnitid") int examUnitid);

    @GET("/padCourseResult/exam_csjh")
    Observable<BaseWebDto<CsjhStateDTO>> get_student_exam_state(@Query("courseId") int courseId,@Query("studentUserId") int studentUserId);



    /**
     * Same endpoint as getCourseTrainList, with the JSON mapped to a different DTO. flag is passed
     * through to select the listing.
     */
    @GET("/pad/course/trainingList")
    Observable<BaseWebDto<CourseExamListDTO>> getCourseExamList(@Query("courseId") int courseId,@Query("flag") int flag);

    @GET("/pad/course/sign/studentList")
    Observable<BaseWebDto<SignListDTO>> getStudentList(@Query("courseId") int courseId,@Query("end_time") String end_time);

    @GET("/pad/course/trainingList")
    Observable<BaseWebDto<CourseTrainListDTO>> getCourseTrainList(@Query("courseId") int courseId,@Query("flag") int flag);

    /**
     * Unlike the other calls, the auth token is sent as a query parameter and the response is not
     * wrapped in BaseWebDto.
     */
    @GET("/_api/pad/get_student_training_list.html")
    Observable<GetSignTrainListDTO> getSignTrainList(@Query("JEECMS-Auth-Token") String token, @Query("userid") int  student_id, @Query("course_training_id")int course_traing_id);

    @GET("/pad/course/sign/teacherList")
    Observable<BaseWebDto<SignListDTO>> getTeacherList(@Query("courseId") int courseId);

    /**
     * The caller builds the whole RequestBody, for example a multipart image, and Retrofit sends
     * it unchanged.
     */
    @POST("/member/upload/o_upload")
    Observable<BaseWebDto<FileDTO>> uploadImg(
                                       @Body RequestBody body);




    /**
     * Request bodies are serialised by whatever converter the Retrofit instance was built with.
     */
    @POST("/padCourseResult/exam")
    Observable<BaseWebDto<EmptyDTO>> dealStudentExam(@Body examDTO dto);

    /**
     * dealTeacherSign and dealStudentSign post the same DTO type to the same path, so the server
     * cannot tell them apart by the request alone.
     */
    @POST("/pad/course/sign/padSign")
    Observable<BaseWebDto<EmptyDTO>> dealTeacherSign(@Body SignSubmitDTO dto);

    @POST("/pad/course/sign/padSign")
    Observable<BaseWebDto<EmptyDTO>> dealStudentSign(@Body SignSubmitDTO dto);

    /**
     * Has no leading slash, so it resolves relative to the base URL's path rather than its host
     * root. key_name is sent as id_number and value as name.
     */
    @FormUrlEncoded
    @POST("_api/pad/deal_puji_sign.html")
    Observable<CodeDTO> commonSign(
            @Field("id_number") String key_name,
            @Field("name") String value
    );

    /**
     * The plain and hardware variants send identical form fields to different server paths.
     */
    @FormUrlEncoded
    @POST("/_api/pad/deal_course_training.html")
    Observable<DealCourseTrainDTO> dealCourseTrain(
            @Field("course_training_id") int course_training_id,
            @Field("studentsUserId") int studentsUserId,
            @Field("state") int state
    );
    @FormUrlEncoded
    @POST("/_api/pad/deal_course_training_hardware.html")
    Observable<DealCourseTrainDTO> dealCourseTrainHardWare(
            @Field("course_training_id") int course_training_id,
            @Field("studentsUserId") int studentsUserId,
            @Field("state") int state
    );
    /**
     * The form keys come from the annotations, not the parameter names. The first int goes as
     * studentsUserId, the String as realPhotoId and the last int as courseId.
     */
    @FormUrlEncoded
    @POST("/_api/pad/deal_student_photo.html")
    Observable<DealStudentPhotoDTO> dealStudentPhoto(
            @Field("studentsUserId") int course_training_id,
            @Field("realPhotoId") String studentsUserId,
            @Field("courseId") int state
    );

    @POST("/pad/course/sign/IdCardPadSgin")
    Observable<BaseWebDto<EmptyDTO>> dealIdCardSign(@Body IDCardSignDTO dto);

    /**
     * csjh accepts two body types, Csjhdto and Csjhdto2, through separate methods that share one
     * response type.
     */
    @POST("/padCourseResult/csjh")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>deal_student_exam_csjh1(@Body Csjhdto dto);

    /**
     * shuoke_shijiang is also reached by teachCheck below, with a TeachCheckDTO body.
     */
    @POST("/padCourseResult/shuoke_shijiang")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>deal_student_exam_trail_teach(@Body TrainTeachDTO dto);

    @POST("/padCourseResult/csjh")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>deal_student_exam_csjh2(@Body Csjhdto2 dto);

    /**
     * xffs is shared with heart_reback1 and heart_reback2, each posting its own DTO type.
     */
    @POST("/padCourseResult/xffs")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>dealStudentExamHardWard(@Body DealStudentExamHardWardDto dto);

    /**
     * jxnl is shared with common_exam. Only the body type differs.
     */
    @POST("/padCourseResult/jxnl")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>teach_ability_exam(@Body AbilityExamDTO dto);

    @POST("/padCourseResult/jxnl")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>common_exam(@Body CommonExamDTO dto);

    @POST("/padCourseResult/shuoke_shijiang")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>teachCheck(@Body TeachCheckDTO dto);

    @POST("/padCourseResult/xffs")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>heart_reback1(@Body heart_reback1DTO dto);

    @POST("/padCourseResult/xffs")
    Observable<BaseWebDto<DealStudentExamHardWareDTO>>heart_reback2(@Body Heart_reback2DTO dto);

    /**
     * updateStartTIme and updateTwoTIme are identical apart from their names. What changes on the
     * server depends only on the UpdateTimeDTO contents.
     */
    @POST("/course/manage/padUpdateTime")
    Observable<BaseWebDto<EmptyDTO>> updateStartTIme(@Body UpdateTimeDTO dto);

    @POST("/course/manage/padUpdateTime")
    Observable<BaseWebDto<EmptyDTO>> updateTwoTIme(@Body UpdateTimeDTO dto);

    @POST("/course/manage/padCourseRegisterById")
    Observable<BaseWebDto<EmptyDTO>> report(@Body IDCardReportDTO dto);
}
