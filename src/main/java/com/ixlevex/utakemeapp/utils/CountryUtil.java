/*
 * Reads country.xml from the app's assets with a pull parser and turns each country element into a
 * CountryBean holding its name, its code and a flag drawable ID. The name and name_code attributes
 * are copied on the start tag, and the bean is added to the list on the matching end tag. Any
 * failure, such as a missing asset or a country element without a name, is printed and makes the
 * method return null, so callers must handle null.
 */
package com.ixlevex.utakemeapp.utils;

import android.text.TextUtils;
import android.util.Xml;

import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.util.AppUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class CountryUtil {

    /**
     * xml Pull解析
     * 从assets文件夹中读取资源 country.xml
     */
    public static List<CountryBean> getCountryFromAss() {
        try {
            //通过Application的getAssets().open()获取资源的输入流
            InputStream in = AppUtil.getApp().getAssets().open("country.xml");
            //通过xml获取到一个pull的解析器
            XmlPullParser parser = Xml.newPullParser();
            //把xml和相应的编码方式告诉解析器
            parser.setInput(in, "UTF-8");
            //获取当前的解析事件。 -> 根据事件返回值来判断当前状态 --> 通知事件的类型
            int type = parser.getEventType();
            // The list is created on START_DOCUMENT, which the parser reports first, so it exists
            // before any end tag adds to it.
            List<CountryBean> countryBeanList = null;
            CountryBean countryBean = null;
            for (; type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT: { //文档的开始
                        countryBeanList = new ArrayList<>();
                        break;
                    }
                    case XmlPullParser.START_TAG: { //标签的开始
                        if (parser.getName().equalsIgnoreCase("country")) {
                            countryBean = new CountryBean();
                            countryBean.countryName = parser.getAttributeValue(null, "name");
                            countryBean.countryCode = parser.getAttributeValue(null, "name_code");
                            //获取指定属性对应的值
                            countryBean.flagRes = AppUtil.getApp().getResources().getIdentifier("flag_" + countryBean.countryName.toLowerCase(), "drawable", AppUtil.getApp().getPackageName());
                            // The flag is first looked up as flag_ plus the lowercased name, e.g.
                            // the name China gives flag_china; getIdentifier returns 0 when no
                            // such drawable exists, and only then is the flag_res attribute tried.
                            if (countryBean.flagRes != 0){
                                break;
                            }

                            String flagRes = parser.getAttributeValue(null, "flag_res");
                            if (!TextUtils.isEmpty(flagRes)) {
                                countryBean.flagRes = AppUtil.getApp().getResources().getIdentifier("flag_" + flagRes.toLowerCase(), "drawable", AppUtil.getApp().getPackageName());
                            }
                        }
                        break;
                    }

                    case XmlPullParser.END_TAG: { //标签的结束
                        if (parser.getName().equalsIgnoreCase("country")) {
                            //添加对象
                            if (countryBean != null) {
                                countryBeanList.add(countryBean);
                                countryBean = null;
                            }
                        }
                        break;
                    }
                }
            }
            in.close();
            return countryBeanList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
