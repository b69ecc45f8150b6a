/*
 * Base HTTP callback whose lifecycle hooks do nothing and whose failure handlers turn server
 * errors into user feedback. The BackData onFail switches on the response code. Session and login
 * codes open the land page unless it is already on top. Code 9999 builds an account-block message
 * with a duration, and codes 1002 to 1006 map errorCode strings to localized text. After the
 * switch, each code except 9999 is posted to the back_error LiveDataBus channel.
 */
package com.ixlevex.utakemeapp.net.http;

import android.text.TextUtils;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.http.back.CallBack;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

public class AppHttpCallBack<T> extends CallBack<T> {
	@Override
	public void onSuccess(T data) {
	}


	@Override
	public void onStart() {

	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onFail(int code, String message) {
		// A failure that arrives while the app is in the background shows no toast.
		if (AppGlobalData.FORE_GROUND)
			ToastUtil.show(message);
	}

	/**
	 * 返回失败
	 *
	 * @param code 响应码
	 * @param data 返回的BackData类
	 */
	@Override
	public void onFail(int code, BackData data) {
		LogUtil.e("onFail----->code" + code + "message-->" + data.errorCode);
		// The label lets the LANG_IN_BLACK case jump out of this outer switch and skip the toast;
		// the back_error post after the switch still runs.
		codeSwitch:
		switch (code) {
			case 9998:
				// Matching the top activity's name keeps the land page from being opened again
				// while it is already showing.
				if (!AppUtil.getTopActivity().contains("LandActivity")) {
					String title = ResourceUtil.getStringFromRes(R.string.text_notification_title);

					String content = ResourceUtil.getStringFromRes(R.string.text_seesion_expired);

					WriteLogUtil.write("Login: ERROR_USER_KEY_ERROR");
					LogUtil.e("Login: ERROR_USER_KEY_ERROR");
					// Unlike the 1007 and 1009 path, this passes 19 to the land page along with a
					// title and session-expired text.
					AppManager.instance.toLandPage(19, title, content);
				}
				break;
			case 1007:
			case 1009:
				if (!AppUtil.getTopActivity().contains("LandActivity"))
					AppManager.instance.toLandPage();
				if (!TextUtils.isEmpty(data.content))
					ToastUtil.show(data.content);
				break;
			case 9999:
				LogUtil.e("onFail----->code" + code + "  data.type=" + data.type);
				String errMsg = "";
				switch (data.type) {
					case 1:
						errMsg = ResourceUtil.getStringFromRes(R.string.text_user_ban, data.user_id);
						if (!AppUtil.getTopActivity().contains("LandActivity")) {
							AppManager.instance.toLandPage();
						}
						break;
					case 2:
					case 22:
						LiveDataBus.get().with("base_event_service_key", BaseEvent.class)
								.postValue(new BaseEvent(BaseEvent.TYPE_BLOCK_BY_SERVER, data.type));
						LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
						errMsg = ResourceUtil.getStringFromRes(R.string.text_user_lock);
						break;
					case 3:
						LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
						errMsg = ResourceUtil.getStringFromRes(R.string.text_user_kicked);
						break;
					case 21:
						LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
						errMsg = ResourceUtil.getStringFromRes(R.string.text_user_lock);
						break;
				}
				// data.time must be a numeric string for parseLong. Values of 31536000 or more,
				// one year in seconds, replace the whole message with the permanent-lock text,
				// even for type 3. Smaller values append the formatted duration, so type 3 with
				// 3600 gives the kicked text followed by the formatted 3600.
				long errTime = Long.parseLong(data.time);
				if (errTime >= 31536000) {
					errMsg = ResourceUtil.getStringFromRes(R.string.text_user_lock_forever);
					;
				} else {
					errMsg = errMsg + TimeUtils.formatTimeS(Long.parseLong(data.time));
				}
				ToastUtil.show(errMsg);
				break;
			case 1002:
			case 1003:
			case 1004:
			case 1005:
			case 1006:
				if (!TextUtils.isEmpty(data.errorCode)) {
					// The price and word-limit cases below fill their messages from this config's
					// min and max ranges, so it must already be loaded.
					AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
					String errMsg2 = "";
					switch (data.errorCode) {
						case "EDIT_USER_PUZZLE_PRICE_ERROR":
							errMsg2 = ResourceUtil.getStringFromRes(R.string.http_error_user_puzzle_price_error, appConfig.stream.puzzle_price_range.min, appConfig.stream.puzzle_price_range.max);
							break;
						case "EDIT_USER_CALL_PRICE_ERROR":
							errMsg2 = ResourceUtil.getStringFromRes(R.string.http_error_user_voice_price_error, appConfig.stream.call_price_range.min, appConfig.stream.call_price_range.max);
							break;
						case "EDIT_USER_VOICE_PRICE_ERROR":
							errMsg2 = ResourceUtil.getStringFromRes(R.string.http_error_user_voice_price_error, appConfig.stream.voice_price_range.min, appConfig.stream.voice_price_range.max);
							break;
						case "ERROR_VDIEO_PRICE_OUT_LIMIT":
							errMsg2 = ResourceUtil.getStringFromRes(R.string.http_error_vdieo_price_out_limit, appConfig.openfans.price_range.min, appConfig.openfans.price_range.max);
							break;
						case "ERROR_WORDS_OUT_LIMIT":
							errMsg2 = ResourceUtil.getStringFromRes(R.string.http_error_error_words_out_limit, appConfig.openfans.words_limit.min, appConfig.openfans.words_limit.max);
							break;
						case "ERROR_MAX_BLACK":
							// Needs data.extra to be present to supply the max_black count.
							errMsg2 = ResourceUtil.getStringFromRes(R.string.text_black_max, data.extra.max_black);
							break;
						case "LANG_IN_BLACK":
							// no toast for this error
							break codeSwitch;
						default:
							errMsg2 = ErrorCodeUtils.getInstance().getErrMsg(data.errorCode);

					}

					ToastUtil.show(errMsg2);
				}
				break;
		}
		// 9999 is left out because its types 2, 22, 3 and 21 already posted back_error above; type
		// 1 posts nothing. All other codes, handled or not, are posted here.
		if (code != 9999) {
			LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
		}
	}


	@Override
	public void onFinish() {
	}
}
