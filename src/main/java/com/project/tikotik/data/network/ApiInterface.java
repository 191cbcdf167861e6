/*
 * Declares the app backend's HTTP endpoints as a Retrofit service interface: Retrofit builds an
 * implementation whose methods turn their arguments into requests and parse each response body
 * into the declared model type. Form endpoints take a HashMap whose entries become url-encoded
 * fields. Upload endpoints send multipart bodies built from a part map plus file parts. Every
 * method except video_uploadCall returns an RxJava Observable, which sends its request only when
 * subscribed. Several actions come in pairs, one for ordinary videos and one for channel videos,
 * that differ only in path.
 */
package com.project.tikotik.data.network;

import com.google.gson.JsonObject;
import com.project.tikotik.data.ChatUserList_Pojo;
import com.project.tikotik.data.model.AddCategory_Pojo;
import com.project.tikotik.data.model.CategoryListPojo;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;
import com.project.tikotik.data.model.CommentPost_Pojo;
import com.project.tikotik.data.model.CommentsList_Pojo;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.DeletePojo;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.data.model.FollowingLIst_pojo;
import com.project.tikotik.data.model.Guest_Pojo;
import com.project.tikotik.data.model.LanguageResponse;
import com.project.tikotik.data.model.Login_Pojo;
import com.project.tikotik.data.model.NotificationPojo;
import com.project.tikotik.data.model.ProfileChannelList_pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.model.Profile_Pojo;
import com.project.tikotik.data.model.Register_Pojo;
import com.project.tikotik.data.model.Reset_Pojo;
import com.project.tikotik.data.model.Safety_Pojo;
import com.project.tikotik.data.model.SearchVideoList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.data.model.UpdateProfile_Pojo;
import com.project.tikotik.data.model.User_Pojo;
import com.project.tikotik.data.model.VideoList_Pojo1;
import com.project.tikotik.data.model.VideoUpload_pojo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * A path without a leading slash resolves relative to the path part of the base URL, but the
 * leading slash in "/api/user/logout" makes that path resolve from the host root. With a base URL
 * path of /v1/, api/user/login becomes /v1/api/user/login while logout becomes /api/user/logout.
 * sendFcm's fcm/send resolves against the same base URL as the rest.
 */
public interface ApiInterface {
    //user
    @POST("/api/user/logout")
    Observable<CommonPojo> logout();
    //follow person videos
    @GET("api/user/follow_person_video")
    Observable<ArrayList<ProfileVideoList_Pojo>> follow_video_list();
    //follow someone
    @FormUrlEncoded
    @POST("api/user/follow_person")
    Observable<Follow_Pojo> follow(@FieldMap HashMap<String, Object> params);
    //Business Account Activate
    @FormUrlEncoded
    @POST("api/user/business_account")
    Observable<Follow_Pojo> activateBusiness(@FieldMap HashMap<String, Object> params);
    //login api
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<Login_Pojo> login(@FieldMap HashMap<String, Object> params);
    //Register from mobile number
    @FormUrlEncoded
    @POST("api/user/signup") // mobilenumber registration
    Observable<Register_Pojo> registerMobile(@FieldMap HashMap<String, Object> params);

    //Chat Push to server
    @FormUrlEncoded
    @POST("api/user/chat")
    Observable<Object> chatPush(@FieldMap HashMap<String, Object> params);

    //Verify Number to server
    @FormUrlEncoded
    @POST("api/user/mobile_verification")
    Observable<CommonPojo> verifyMobileNumber(@FieldMap HashMap<String, Object> params);

    //send notification to fcm
    @POST("fcm/send")
    Observable<Object> sendFcm(@Body JsonObject jsonObject);

    /**
     * Retrofit sends one form field for each array element, all named language_id[] with the
     * brackets percent-encoded. So userId 5 with {"3","7"} gives user_id=5 plus two language_id[]
     * fields, 3 and 7. An empty array sends no language field at all.
     */
    @FormUrlEncoded
    @POST("api/user/user_languages")
    Observable<CommonPojo> setUserLanguage(@Field("user_id") Integer userId,
                                          @Field("language_id[]") String[] languageId);
    //send push notification for chat
    @FormUrlEncoded
    @POST("api/user/message_notification")
    Observable<CommonPojo> sendChatNotification(@FieldMap HashMap<String, Object> params);


    //sending user views to server
    @FormUrlEncoded
    @POST("api/user/user_view_video")
    Observable<CommonPojo> setVideoView(@FieldMap HashMap<String, Object> params);

    //update profile image to the server
    @Multipart
    @POST("api/user/user_edit")
    Observable<UpdateProfile_Pojo> update_profile(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part image);
    //get list of videos
    @FormUrlEncoded
    @POST("api/user/allvideo")
    Observable<VideoList_Pojo1> video_list(@FieldMap HashMap<String, Object> params);

    //get category list
    @GET("api/user/channel_category_list")
    Observable<CategoryListPojo> getCategory();
    //getting audio tracks
    @FormUrlEncoded
    @POST("api/user/get_sounds")
    Observable<SoundTrackPojo> sound_tracks_list(@Field("category_id") Integer categoryId);

    //get upload audio tracks
    @FormUrlEncoded
    @POST("api/user/sound_track_video")
    Observable<ArrayList<ProfileVideoList_Pojo>> sound_list(@FieldMap HashMap<String, Object> params);

    //audio search
    @GET("api/user/sound_search/{text}")
    Observable<ArrayList<Sounds_Pojo>> audio_search(@Path("text") String text);

    //sounds category list using fav section
    @POST("api/user/sounds_categories")
    Observable<SoundsPlayList_Pojo> sound_categorylist();

    //Like favourite sounds
    @FormUrlEncoded
    @POST("api/user/add_favourite_sound")
    Observable<CommonPojo> AddFavourite(@FieldMap HashMap<String, Object> params);

    //Get Favourite List
    @FormUrlEncoded
    @POST("api/user/get_favourite_sound")
    Observable<FavouriteSoundsPlayList_Pojo> GetFavourite(@FieldMap HashMap<String, Object> params);

    //getting sounds play list
    @GET("api/user/sounds")
    Observable<List<SoundsPlayList_Pojo>> sound_playlist();

    //get chat user list
    @GET("api/user/chat_user_following_person")
    Observable<ArrayList<ChatUserList_Pojo>> getChatList();
    //following user list
    @GET("api/user/user_following")
    Observable<ArrayList<FollowingLIst_pojo>> following_list();

    //following user request
    @GET("api/user/user_follower_request")
    Observable<ArrayList<Follower_list>> following_request_list();
    //following user accept request
    @FormUrlEncoded
    @POST("api/user/follower_request_accept")
    Observable<CommonPojo> following_accept(@FieldMap HashMap<String, Object> params);

    //get language list
    @GET("api/user/get_language")
    Observable<LanguageResponse> getLanguageList();
    //user followers list
    @GET("api/user/user_follower")
    Observable<ArrayList<Follower_list>> followers_list();

    //get user profile
    @GET("api/user/profile")
    Observable<ArrayList<Profile_Pojo>> profile();

    //update user profile
    @Multipart
    @POST("api/user/update/profile")
    Observable<Object> profile(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part image);

    //register api
    @FormUrlEncoded
    @POST("api/user/signup")
    Observable<Follow_Pojo> registersocial(@FieldMap HashMap<String, Object> params);

    /**
     * Uses the same signup path as registerMobile and registersocial, but sends a multipart body
     * so a profile image can travel with the text parts. Each key in the part map becomes a part
     * name. A null image part is left out of the body rather than failing the request.
     */
    @Multipart
    @POST("api/user/signup")
    Observable<Register_Pojo> register(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part image);
    //password reset and send otp
    @FormUrlEncoded
    @POST("api/user/reset_password_otp")
    Observable<Reset_Pojo> reset(@FieldMap HashMap<String, Object> params);

    //change pass word
    @FormUrlEncoded
    @POST("api/user/changed_password")
    Observable<Follow_Pojo> change_pswd(@FieldMap HashMap<String, Object> params);

    //comments list
    @GET("api/user/viewcomments/{id}")
    Observable<ArrayList<CommentsList_Pojo>> comments_list(@Path("id") String id);

    //channel video comments list
    @GET("api/user/channel_video_viewcomments/{video_id}")
    Observable<ArrayList<CommentsList_Pojo>> channel_comments_list(@Path("video_id") String id);

    //posting comments
    @FormUrlEncoded
    @POST("api/user/videocomment")
    Observable<CommentPost_Pojo> post_comment(@FieldMap HashMap<String, Object> params);
    //posting channel video comments
    @FormUrlEncoded
    @POST("api/user/channel_videocomment")
    Observable<CommentPost_Pojo> post_comment_channel(@FieldMap HashMap<String, Object> params);


    //video like
    @FormUrlEncoded
    @POST("api/user/videolike")
    Observable<Object> like(@FieldMap HashMap<String, Object> params);

    //video like for channel id

    @FormUrlEncoded
    @POST("api/user/channel_videolike")
    Observable<Object> like_channel(@FieldMap HashMap<String, Object> params);

    //get your profile videos
    @GET("api/user/user_videos")
    Observable<ArrayList<ProfileVideoList_Pojo>> user_videos();

    //channel videos list

    @GET("api/user/channel_video_get/{id}")
    Observable<ChannelVideoList_Pojo> channel_video_list(@Path("id") String id);
    /**
     * Takes no argument, while guest_channel_list puts a user id in the path. Both parse the reply
     * as ProfileChannelList_pojo, so the same model and display code can handle either list.
     */
    @GET("api/user/channel_list")
    Observable<ProfileChannelList_pojo> channel_list();
    //get your profile likes videos
    @GET("api/user/user_like_videos")
    Observable<ArrayList<ProfileVideoList_Pojo>> user_like_videos();

    //delete video
    @DELETE("api/user/user_videos_delete/{id}")
    Observable<DeletePojo> delete_video(@Path("id") String id);

    //get guest profile
    @GET("api/user/guest_profile/{id}")
    Observable<Guest_Pojo> guest_profile(@Path("id") String id);

    //get guest videos
    @GET("api/user/guest_videos/{id}")
    Observable<ArrayList<ProfileVideoList_Pojo>> guest_videos(@Path("id") String id);

    //explore channel videos
    @FormUrlEncoded
    @POST("api/user/explore_channel_video")
    Observable<ExploreChannelVideoListPojo> explore_channelVideos(@Field("user_id") String userId);

    //explore channel videos
    @POST("api/user/explore_channel_video")
    Observable<ExploreChannelVideoListPojo> explore_channelVideos();

    //get guest profile likes videos
    @GET("api/user/guest_like_videos/{id}")
    Observable<ArrayList<ProfileVideoList_Pojo>> guest_like_videos(@Path("id") String id);

    /**
     * Path values are URL-encoded before substitution, so an id or search text containing a space
     * or a slash arrives as %20 or %2F inside a single path segment instead of splitting it. The
     * same holds for every {id}, {video_id}, {name} and {text} path in this interface.
     */
    @GET("api/user/guest_channel_list/{id}")
    Observable<ProfileChannelList_pojo> guest_channel_list(@Path("id") String id);

    //guest followers list
    @GET("api/user/guest_follower/{id}")
    Observable<ArrayList<Follower_list>> guest_followers_list(@Path("id") String id);

    //guest following list
    @GET("api/user/guest_following/{id}")
    Observable<ArrayList<FollowingLIst_pojo>> guest_following_list(@Path("id") String id);

    //discover search
    @GET("api/user/user_tag_search/{name}")
    Observable<Discover_Pojo> search_tag(@Path("name") String name);

    //trending user
    @FormUrlEncoded
    @POST("api/user/hastag_list")
    Observable<Discover_Pojo> trending_list(@Field("user_id") String userId);
    //trending user without auth
    @POST("api/user/hastag_list")
    Observable<Discover_Pojo> trending_list();
    //discover search
    @GET("api/user/profile_search/{name}")
    Observable<ArrayList<User_Pojo>> search_user(@Path("name") String name);
    //video search
    @FormUrlEncoded
    @POST("api/user/video_search")
    Observable<ArrayList<SearchVideoList_Pojo>> video_search(@Field("user_id") String user_id,@Field("name") String name);

//notification list

    @GET("api/user/notification/{id}")
    Observable<NotificationPojo> get_notification_list(@Path("id") String id);
    //get notification count
    @GET("api/user/notification_count/{id}")
    Observable<CommonPojo> get_notification_count(@Path("id") String id);

    //notification read status  change
    @GET("api/user/pushnotification_status_change/{id}")
    Observable<NotificationPojo> get_view_status(@Path("id") String id);


    //notification delete user
    @DELETE("api/user/pushnotification_delete/{id}")
    Observable<NotificationPojo> get_notification_user_delete(@Path("id") String id);

    //video upload to the server
    @Multipart
    @POST("api/user/video")
    Observable<VideoUpload_pojo> video_upload(@PartMap Map<String, RequestBody> partMap,
                                              @Part MultipartBody.Part video,
                                              @Part("tag") ArrayList<RequestBody> tags);

    /**
     * Each element of tags becomes its own part named tag, in list order, so three tags send three
     * tag parts. The part map and the video part are built the same way as in the three-argument
     * video_upload; only the target path differs.
     */
    @Multipart
    @POST("api/user/channel_video_upload")
    Observable<VideoUpload_pojo> video_upload_channal(@PartMap Map<String, RequestBody> partMap,
                                              @Part MultipartBody.Part video,
                                              @Part("tag") ArrayList<RequestBody> tags);

    /**
     * Overloads video_upload by parameter count, and passing a thumbnail part selects this
     * four-part form. It posts to the same path, and because parts are written in parameter order,
     * the thumbnail sits between the video part and the tag parts.
     */
    @Multipart
    @POST("api/user/video")
    Observable<VideoUpload_pojo> video_upload(@PartMap Map<String, RequestBody> partMap,
                                              @Part MultipartBody.Part video,
                                              @Part MultipartBody.Part thumbnail,
                                              @Part("tag") ArrayList<RequestBody> tags);

    //video share count
    @FormUrlEncoded
    @POST("api/user/video_share_count")
    Observable<Follow_Pojo> PutShareCount(@Field("video_id") String videoId);

    //video share count for channel

    @FormUrlEncoded
    @POST("api/user/channel_video_share_count")
    Observable<Follow_Pojo> PutShareCountChannel(@Field("video_id") String videoId);

    //reset user password
    @FormUrlEncoded
    @POST("api/user/reset/password")
    Observable<CommonPojo> ResetPassword(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/user_video_user_report")
    Observable<Reset_Pojo> reportUser(@FieldMap HashMap<String, Object> params);


    /**
     * Takes the same map shape and returns the same type as reportUser. On this side, only the
     * path separates a video report from a user report, so the map keys the server expects are set
     * by the caller.
     */
    @FormUrlEncoded
    @POST("api/user/user_video_report")
    Observable<Reset_Pojo> reportVideo(@FieldMap HashMap<String, Object> params);

    /**
     * Same request as the four-part video_upload, returned as a Call for execute() or enqueue().
     * One Call runs only once; clone() it to retry.
     */
    @Multipart
    @POST("api/user/video")
    Call<VideoUpload_pojo> video_uploadCall(@PartMap Map<String, RequestBody> partMap,
                                            @Part MultipartBody.Part video,
                                            @Part MultipartBody.Part audio,
                                            @Part("tag") ArrayList<RequestBody> tags);

    //create channel category
    @Multipart
    @POST("api/user/create_channel")
    Observable<AddCategory_Pojo> add_category(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part image);

    /**
     * The Observable sends nothing until it is subscribed, and each further subscription sends
     * another POST. To share one result among several observers, subscribe once or use an operator
     * such as share().
     */
    @FormUrlEncoded
    @POST("api/user/safetydetails")
    Observable<Safety_Pojo> getSafetyCount(@FieldMap HashMap<String, Object> params);
}
