/*
 * Gson model of one speech-recognition reply. It holds a status code, a message and a session id,
 * plus data carrying a status and a result. The result is made of word groups (ws), each with
 * candidate words (cw). Result.getText flattens a result into a Text holding the joined words, its
 * sn and rg, and the pgs value stored as dwa. Text.toString formats that for logs.
 */
package im.zego.realtimetranslation.tsdk.ifly;

import com.google.gson.annotations.SerializedName;

import im.zego.realtimetranslation.common.LogMessageBuilder;

import java.util.Arrays;

public class SttResponseModel {

    @SerializedName("code")
    public int code = -1;
    @SerializedName("message")
    public String message;
    @SerializedName("sid")
    public String sid;
    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("status")
        public int status = -1;
        @SerializedName("result")
        public Result result;
    }

    public static class Result {

        @SerializedName("sub_end")
        public boolean isFinal = true;
        @SerializedName("sn")
        public int sn;
        @SerializedName("bg")
        public int bg;
        @SerializedName("ed")
        public int ed;
        @SerializedName("ws")
        public Ws[] ws;
        @SerializedName("pgs")
        public String pgs;
        @SerializedName("rg")
        public int[] rg;

        /**
         * Requires ws to be non-null and every cw array to have at least one entry. Otherwise a
         * NullPointerException or ArrayIndexOutOfBoundsException is thrown.
         */
        public Text getText() {
            Text text = new Text();

            StringBuilder builder = new StringBuilder();
            // Only the first candidate of each word group is kept, with no separator. For example,
            // groups whose first words are "a" and "b" give the text "ab".
            for (Ws w : ws) {
                builder.append(w.cw[0].w);
            }

            text.sn = sn;
            text.text = builder.toString();
            text.sn = sn;
            text.rg = rg;
            // The deleted flag is left false; nothing in getText sets it.
            text.dwa = pgs;

            return text;
        }

    }

    public static class Ws {

        @SerializedName("bg")
        public int bg;
        @SerializedName("cw")
        public Cw[] cw;
    }

    public static class Cw {

        @SerializedName("w")
        public String w;
        @SerializedName("sc")
        public int sc;
    }

    public static class Text {

        @SerializedName("sn")
        public int sn;
        @SerializedName("text")
        public String text;
        @SerializedName("dwa")
        public String dwa;
        @SerializedName("rg")
        public int[] rg;
        @SerializedName("deleted")
        public boolean deleted;

        @Override
        public String toString() {
            return LogMessageBuilder.create("Text{sn=").append(sn).append(", text='").append(text).append('\'').append(", dwa='").append(dwa).append('\'').append(", rg=").append(Arrays.toString(rg)).append(", deleted=").append(deleted).append('}').toString();
        }
    }
}
