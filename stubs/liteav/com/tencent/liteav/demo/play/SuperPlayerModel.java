// Stand-in for com.tencent.liteav.demo.play.SuperPlayerModel (Tencent player kit): written from this app's call sites only.
package com.tencent.liteav.demo.play;

/** 要播放的视频：url（网络地址或本地文件路径），或云点播的 appId 加 videoId。 */
public class SuperPlayerModel {
    public String url;
    public int appId;
    public SuperPlayerVideoId videoId;
}
