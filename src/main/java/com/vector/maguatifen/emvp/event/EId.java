/*
 * Integer ids 101 to 121 that tag events. Each constant has a distinct value, so an id matches one
 * kind of event.
 */
package com.vector.maguatifen.emvp.event;

public interface EId {

    int BASE = 101;
    int BANNER = 102;

    int LOGIN = 103;
    int LOGOUT = 104;

    int USER_PROFILE_AVATAR = 105;
    int USER_SAVE_ADDRESS = 106;
    int USER_SAVE_INFO = 107;

    int EXPRESS_WAYBILL = 108;
    int COMMENT = 109;
    int EXCHANGE_COUPON = 110;

    int SEND_SMS = 111;
    int VERIFY_SMS = 112;
    int PAY_FREE = 113;

    int USER_SAVE_COURSE = 114;
    int USER_SAVE_COURSE_DELETE = 115;
    int SMS_LOGIN = 116;

    int DOWNLOAD = 117;
    int DOWNLOADING = 118;

    int SHARE = 119;
    int GET_DOWNLOAD_URL = 120;
    int NOT_LOGIN = 121;
}
