package com.vector.maguatifen.entity.vo;

/**
 * Where to play or download one chapter. type 2 means Tencent VOD by appId, fileId and psign;
 * any other type plays flv as a plain URL. playUrlWithKey is the address a download uses.
 */
public class PlayUrl {
    private int type;
    private int appId;
    private String fileId;
    private String psign;
    private String flv;
    private String playUrlWithKey;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPsign() {
        return psign;
    }

    public void setPsign(String psign) {
        this.psign = psign;
    }

    public String getFlv() {
        return flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public String getPlayUrlWithKey() {
        return playUrlWithKey;
    }

    public void setPlayUrlWithKey(String playUrlWithKey) {
        this.playUrlWithKey = playUrlWithKey;
    }
}
