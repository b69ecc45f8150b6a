/* Stand-in for RongCloud IM SDK (io.rong.message.RichContentMessage), not served by any registry: only the members this project calls. */
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A card: title, text, picture address and link. */
@MessageTag(value = "RC:ImgTextMsg", flag = MessageTag.ISCOUNTED)
public class RichContentMessage extends MessageContent {
    private String title;
    private String content;
    private String imgUrl;
    private String url;

    protected RichContentMessage() {
    }

    public static RichContentMessage obtain(String title, String content, String imageUrl) {
        return obtain(title, content, imageUrl, null);
    }

    public static RichContentMessage obtain(String title, String content, String imageUrl, String url) {
        RichContentMessage m = new RichContentMessage();
        m.title = title;
        m.content = content;
        m.imgUrl = imageUrl;
        m.url = url;
        return m;
    }

    public RichContentMessage(byte[] data) {
        JSONObject json = JsonContent.read(data);
        title = JsonContent.string(json, "title");
        content = JsonContent.string(json, "content");
        imgUrl = JsonContent.string(json, "imageUri");
        url = JsonContent.string(json, "url");
        setExtra(JsonContent.string(json, "extra"));
    }

    /**
     * Encoding here writes only the listed fields, and the byte[] constructor reads only them, so
     * user info set on this content is lost on the way through; the SDK's class also carries it as
     * a "user" object.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonContent.put(json, "title", title);
        JsonContent.put(json, "content", content);
        JsonContent.put(json, "imageUri", imgUrl);
        JsonContent.put(json, "url", url);
        JsonContent.put(json, "extra", getExtra());
        return JsonContent.write(json);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, imgUrl);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    protected RichContentMessage(Parcel in) {
        title = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        imgUrl = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<RichContentMessage> CREATOR = new Creator<RichContentMessage>() {
        @Override
        public RichContentMessage createFromParcel(Parcel source) {
            return new RichContentMessage(source);
        }

        @Override
        public RichContentMessage[] newArray(int size) {
            return new RichContentMessage[size];
        }
    };
}
