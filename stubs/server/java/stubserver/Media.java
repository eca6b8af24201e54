// Stand-in for the app's video host (none can be had here): small streams made by code, no fetched media.
package stubserver;

import java.nio.charset.StandardCharsets;

/**
 * Each video or clip id under /media/{id}/ answers an HLS playlist (index.m3u8) of a few MP3 segments ({n}.mp3)
 * and the same stream as one file for download (video.mp3): silent MPEG-1 Layer III frames, 32 kbit/s, 32 kHz, mono.
 */
final class Media {
    static final int FRAME_BYTES = 144, FRAMES_PER_SEGMENT = 56, SEGMENTS = 5;
    /** One frame holds 1152 samples at 32 kHz: 36 ms. */
    static final double SEGMENT_SECONDS = FRAMES_PER_SEGMENT * 0.036;

    private Media() {
    }

    static byte[] frames(int count) {
        byte[] out = new byte[count * FRAME_BYTES];
        for (int i = 0; i < out.length; i += FRAME_BYTES) {
            // frame sync, MPEG-1, layer III, no CRC; 32 kbit/s, 32 kHz, no padding; mono
            out[i] = (byte) 0xFF;
            out[i + 1] = (byte) 0xFB;
            out[i + 2] = (byte) 0x18;
            out[i + 3] = (byte) 0xC0;
        }
        return out;
    }

    static StubServer.Reply bytes(byte[] b, String type) {
        StubServer.Reply rep = new StubServer.Reply(200, null);
        rep.bytes = b;
        rep.type = type;
        return rep;
    }

    static void routes(StubServer s) {
        s.get("/media/{id}/{file}", r -> {
            String file = r.p("file");
            if (file.equals("index.m3u8")) {
                StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:")
                        .append((int) Math.ceil(SEGMENT_SECONDS)).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
                for (int i = 0; i < SEGMENTS; i++) m.append("#EXTINF:").append(SEGMENT_SECONDS).append(",\n").append(i).append(".mp3\n");
                return bytes(m.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
            }
            if (file.equals("video.mp3")) return bytes(frames(FRAMES_PER_SEGMENT * SEGMENTS), "audio/mpeg");
            if (file.matches("\\d+\\.mp3") && Integer.parseInt(file.substring(0, file.length() - 4)) < SEGMENTS) {
                return bytes(frames(FRAMES_PER_SEGMENT), "audio/mpeg");
            }
            return StubServer.err(404, "Not found");
        });
    }
}
