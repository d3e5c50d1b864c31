package com.course.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** 数据里提到、但资源目录里没有的文件，按扩展名生成的占位内容：单色 PNG、小段 mp4 字节、最小 PDF、文本。 */
final class Placeholder {
    private static final int[] COLORS = {0x4A90E2, 0x50C878, 0xF5A623, 0xE94E77, 0x9B59B6, 0x1ABC9C, 0xF39C12, 0x34495E};

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    static byte[] generate(String name) {
        String n = name.toLowerCase();
        try {
            if (n.endsWith(".png")) {
                int color = COLORS[Math.abs(name.hashCode() % COLORS.length)];
                if (n.startsWith("banner")) return png(640, 280, color);
                if (n.startsWith("course")) return png(320, 180, color);
                return png(120, 120, color);
            }
            if (n.endsWith(".mp4")) return mp4(name);
            if (n.endsWith(".pdf")) return pdf();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ("Placeholder file: " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** ftyp 盒加一个 32 KB 的 free 盒：不是可播放的视频，只供下载流程和播放器替身使用。 */
    static byte[] mp4(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(24);
        d.writeBytes("ftypisom");
        d.writeInt(0x200);
        d.writeBytes("isommp41");
        byte[] note = ("placeholder video " + name + "\n").getBytes(StandardCharsets.UTF_8);
        int size = 32 * 1024;
        d.writeInt(size);
        d.writeBytes("free");
        for (int i = 0; i < size - 8; i++) d.write(note[i % note.length]);
        return out.toByteArray();
    }

    static byte[] pdf() {
        String s = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 144]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
