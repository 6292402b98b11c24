/*
 * A serializable record of one person's profile and schedule fields, plus a set of static endpoint
 * address constants. The String fields start as "" and the numeric ones as sentinels, so a fresh
 * object never holds null. The object is filled either through the seven-argument constructor or
 * through the setters. Because it is Serializable, an instance can be placed in an Intent or
 * Bundle and passed between screens. WorkshopDataAdapter in this package also uses User as a
 * workshop row: its name, speciality, address, subject, cnin, mornAdd and evenAdd fields carry the
 * row's content.
 */
package com.sytelix.sportsconference;

import java.io.Serializable;

/**
 * Data model of a user, together with the server endpoint URLs.
 */
public class User implements Serializable {

    /**
     * Every String field starts as "" rather than null, so a getter returns "" until a setter or
     * the constructor writes it. WorkshopDataAdapter tests cnin against "" to choose its row
     * layout, and it parses mornAdd and evenAdd, which fails on these defaults.
     */
    String userName ="";
    String userLastName ="";
    String userEmail ="";

    /**
     * The password and its confirmation are kept exactly as passed in. Nothing in this class
     * compares the two.
     */
    String userPassword ="";
    String mConfirmPassword ="";
    String phone ="";
    String address ="";
    String subject ="";
    String gender ="";
    String cnin ="";
    String pmdc ="";
    String dob ="";
    String intro ="";
    String speciality ="";
    String pic ="";
    /**
     * The rating is kept as text, so any numeric use needs parsing first.
     */
    String rating ="";


    /**
     * Morning and evening each group four values. WorkshopDataAdapter parses mornAdd and evenAdd
     * as the start and end timestamps of a row, in yyyy-MM-dd HH:mm:ss form.
     */
    String mornClinic ="";
    String mornAdd ="";
    String mornTime ="";
    String mornContact ="";

    String evenClinic ="";
    String evenAdd ="";
    String evenTime ="";
    String evenContact ="";

    /**
     * userType starts at 0, while userId and active start at -1. A freshly built object therefore
     * reports -1 for both until they are set.
     */
    int userType = 0;
    int userId = -1;
    int active = -1;

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getCnin() {
        return cnin;
    }

    public void setCnin(String cnin) {
        this.cnin = cnin;
    }

    public String getPmdc() {
        return pmdc;
    }

    public void setPmdc(String pmdc) {
        this.pmdc = pmdc;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }


    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }


    public String getPhone() {
        return phone;
    }

    /**
     * The parameter is named mPhone, but the value is written to the phone field.
     */
    public void setPhone(String mPhone) {
        this.phone = mPhone;
    }
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    /**
     * Leaves every field at its default, so the object is meant to be filled through setters.
     */
    public User(){}

    /**
     * The arguments map by position to id, name, email, password, confirm password, phone and
     * type. Every other field keeps its "" default, and active stays -1.
     */
    public User(int pId, String pName, String  semail, String  password, String  mConfimPassword,
                String Phone,int pType){
        userId=pId;
        userName=pName;
        userEmail=semail;
        userPassword=password;
        mConfirmPassword=mConfimPassword;
        this.phone=Phone;
        this.userType=pType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
    public String getSubject() {
        return subject;
    }
    /**
     * The endpoint constants are static and final, so any class can read them without a User
     * instance. Each names one script on the same host, starting here with the email and Facebook
     * login endpoints.
     */
    public  static  final  String login_user_url="https://conference-portal.example/user_login.php";
    public  static  final  String login_fb_user_url="https://conference-portal.example/user_fb_login.php";
    public  static  final  String submit_comment_url="http://conference-portal.example/submit_comment.php";
    public  static  final  String get_discussion_by_id_url="http://conference-portal.example/get_discussion_by_id.php";
    public  static  final  String get_members_list_url="http://conference-portal.example/get_members.php";
    public  static  final  String profile_by_id_url="http://conference-portal.example/profile_by_id.php";
    public  static  final  String  get_last_disc_url="http://conference-portal.example/get_last_disc.php";
    public  static  final  String  get_get_agenda_url="http://conference-portal.example/get_agenda.php";
    public  static  final  String  get_get_my_agenda_url="http://conference-portal.example/get_my_agenda.php";
    public  static  final  String  add_agenda_url="http://conference-portal.example/add_agenda.php";
    public  static  final  String  get_Discussions_list_url="http://conference-portal.example/get_discussions_list.php";
    public  static  final  String  get_comments_list_url="http://conference-portal.example/get_comments_list.php";
    public  static  final  String  get_my_discussion_list_url="http://conference-portal.example/get_my_discussion_list.php";
    public  static  final  String  delete_discussion_byid_url="http://conference-portal.example/delete_discussion_byid.php";


    public void setGender(String gender) {
        this.gender = gender;
    }
    public String getGender() {
        return gender;
    }
    public void setIntro(String intro) {
        this.intro = intro;
    }
    public void setPic(String pic) {
        this.pic = pic;
    }
    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }


    public String getIntro() {
        return intro;
    }
    public String getSpeciality() {
        return speciality;
    }
    public String getPic() {
        return pic;
    }


    public  static  final  String  abstract_url="http://conference-portal.example/abstract.htm";
    public  static  final  String  program_url="http://conference-portal.example/program.htm";
    public  static  final  String  map_url="http://conference-portal.example/map.php";
    /**
     * These chat endpoints cover notification polling, fetching a conversation, and sending text
     * or file messages. They sit beside the profile update address.
     */
    public static final String get_chat_user_notify_url= "http://conference-portal.example/get_chat_user_notify.php";
    public static final String get_discussion_notify_url= "http://conference-portal.example/get_discussion_notify.php";
    public static final String get_chat_notify_url= "http://conference-portal.example/get_chat_notify.php";
    public static final String get_chat_url= "http://conference-portal.example/get_chat.php";
    public static final String send_message_url= "http://conference-portal.example/send_message.php";
    public static final String send_file_message_url= "http://conference-portal.example/send_file_message.php";
    public static final String update_profile_url= "https://conference-portal.example/update_profile.php";


    public static final String get_online_members_url= "http://conference-portal.example/get_online_members.php";
    public static final String search_members_url= "http://conference-portal.example/search_members.php";
    public static final String get_ticker_url= "http://conference-portal.example/get_ticker.php";
    public static final String set_active_list_url= "http://conference-portal.example/set_activate.php";


    public static final String set_online_status_url= "http://conference-portal.example/set_online_status.php";
    public static final String get_user_level_url= "http://conference-portal.example/get_user_level.php";
    public static final String get_survey_list_url= "http://conference-portal.example/get_survey_list.php";
    public static final String sumit_survey_url= "http://conference-portal.example/sumit_survey.php";
    public static final String get_survey_report_url= "http://conference-portal.example/get_survey_report.php";

    public static final String get_textbook_list_url= "http://conference-portal.example/get_textbook_list.php";
    public static final String get_news_list_url= "http://conference-portal.example/get_news_list.php";
    public static final String get_guidelines_list_url= "http://conference-portal.example/get_guidelines_list.php";
    public static final String get_prepare_list_url= "http://conference-portal.example/get_prepare_list.php";

    public static final String get_questions_list_url= "http://conference-portal.example/get_questions_list.php";

    /**
     * upload_discussion and send_mail lack the _url suffix that most constants here carry. Search
     * for both spellings when looking up an endpoint.
     */
    public static final String upload_discussion= "http://conference-portal.example/insert_discussion.php";
    public  static  final  String  insert_user_url="https://conference-portal.example/insert_user.php";
    public static final String register_url= "https://conference-portal.example/register.php";
    public  static  final  String  get_commities_url="http://conference-portal.example/get_commities.php";
    public  static  final  String  get_pics_url="http://conference-portal.example/get_pics.php";
    public  static  final  String  send_mail="http://conference-portal.example/send_mail.php";







    /**
     * The evening getters and setters come first, then the morning ones. Each one reads or writes
     * a single field with no checks.
     */
    public String getEvenContact() {
        return evenContact;
    }

    public void setEvenContact(String evenContact) {
        this.evenContact = evenContact;
    }

    public String getEvenTime() {
        return evenTime;
    }

    public void setEvenTime(String evenTime) {
        this.evenTime = evenTime;
    }

    public String getEvenAdd() {
        return evenAdd;
    }

    public void setEvenAdd(String evenAdd) {
        this.evenAdd = evenAdd;
    }

    public String getEvenClinic() {
        return evenClinic;
    }

    public void setEvenClinic(String evenClinic) {
        this.evenClinic = evenClinic;
    }

    public String getMornContact() {
        return mornContact;
    }

    public void setMornContact(String mornContact) {
        this.mornContact = mornContact;
    }

    public String getMornTime() {
        return mornTime;
    }

    public void setMornTime(String mornTime) {
        this.mornTime = mornTime;
    }

    public String getMornAdd() {
        return mornAdd;
    }

    public void setMornAdd(String mornAdd) {
        this.mornAdd = mornAdd;
    }

    public String getMornClinic() {
        return mornClinic;
    }

    public void setMornClinic(String mornClinic) {
        this.mornClinic = mornClinic;
    }


    /**
     * Password reset uses two endpoints: one sends the reset mail and one performs the reset.
     */
    public  static  final  String reset_pass_url="https://conference-portal.example/reset_pass.php";
    public  static  final  String send_reset_mail_url="https://conference-portal.example/send_reset_mail.php";
    public  static  final  String get_workshop_url="http://conference-portal.example/get_workshop.php";
    public  static  final  String get_status_url="http://conference-portal.example/get_status.php";

}
