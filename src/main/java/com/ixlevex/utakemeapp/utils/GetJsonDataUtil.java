package com.ixlevex.utakemeapp.utils;

import com.ixlevex.util.AppUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 中的 json 文件
 */
public class GetJsonDataUtil {

    /**
     * The whole text of the asset fileName (UTF-8), or null when it cannot be read.
     */
    public static String getJson(String fileName) {
        StringBuilder sb = new StringBuilder();
        try (InputStream in = AppUtil.getApp().getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sb.toString();
    }
}
