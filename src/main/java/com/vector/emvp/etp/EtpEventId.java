/*
 * Integer event ids shared by publishers and handlers; each EtpEvent carries one as its eventId.
 */
package com.vector.emvp.etp;

/**
 * 事件类型
 */
public interface EtpEventId {

    int EVENT_ID_START_WORK = 1;
    int EVENT_ID_REFRESH = 2;
    int EVENT_ID_LOAD_MORE = 3;
    int EVENT_ID_ITEM_CLICK = 4;
    int EVENT_ID_5 = 5;
    int EVENT_ID_6 = 6;
    int EVENT_ID_SHOW_DIALOG = 7;
    int EVENT_ID_TOAST = 8;

}
