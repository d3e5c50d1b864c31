// Stand-in for com.tencent.liteav.demo.play.SuperPlayerVideoId (Tencent player kit): written from this app's call sites only.
package com.tencent.liteav.demo.play;

/** 云点播视频的文件 id 和签名。 */
public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
