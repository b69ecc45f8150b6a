/*
 * Keeps exactly one selected flag in a list of bill types or a list of bill scenes, falling back
 * to the first entry when a position is out of range. Each method clears the flags on every other
 * entry.
 */
package com.ixlevex.utakemeapp.record.util;

import com.ixlevex.utakemeapp.record.bean.entity.BillSceneTypeEntity;

import java.util.List;

public class BillSceneUtil {

    /**
     * Selects the type at newPosition and returns its scenes. Any position >= size falls back to
     * index 0, so the list must not be empty. A negative position matches nothing, clears every
     * flag and returns null.
     */
    public static List<BillSceneTypeEntity.BillScene>
    changeBillSceneTypePosition(List<BillSceneTypeEntity> dataList, int newPosition) {
        if (newPosition >= dataList.size()) {
            for (BillSceneTypeEntity entity : dataList) {
                entity.setSelected(false);
            }
            BillSceneTypeEntity entity = dataList.get(0);
            List<BillSceneTypeEntity.BillScene> list = entity.scenes;
            entity.setSelected(true);
            return list;
        }

        List<BillSceneTypeEntity.BillScene> list = null;
        for (int i = 0; i < dataList.size(); i++) {
            BillSceneTypeEntity entity = dataList.get(i);
            if (i == newPosition) {
                list = entity.scenes;
                entity.setSelected(true);
                continue;
            }
            entity.setSelected(false);
        }
        return list;
    }

    /**
     * @return true:position有效 false:position无效
     */
    public static boolean changeBillScenePosition(List<BillSceneTypeEntity.BillScene> dataList, int newPosition) {
        // Same selection rule for scenes. For example, position 5 in a three-scene list selects
        // index 0 and returns false.
        if (newPosition >= dataList.size()) {
            for (BillSceneTypeEntity.BillScene scene : dataList) {
                scene.setSelected(false);
            }
            BillSceneTypeEntity.BillScene scene = dataList.get(0);
            scene.setSelected(true);
            return false;
        }

        for (int i = 0; i < dataList.size(); i++) {
            BillSceneTypeEntity.BillScene entity = dataList.get(i);
            if (i == newPosition) {
                entity.setSelected(true);
                continue;
            }
            entity.setSelected(false);
        }
        return true;
    }

    /**
     * The first selected scene wins and any later selected scenes are cleared. For example, flags
     * [F,T,T] return 1 and become [F,T,F]. If none is selected, index 0 is selected and returned.
     */
    public static int getBillSceneSelectPosition(List<BillSceneTypeEntity.BillScene> dataList) {
        int position = -1;
        boolean find = false;
        for (int i = 0; i < dataList.size(); i++) {
            BillSceneTypeEntity.BillScene entity = dataList.get(i);
            if (!find && entity.isSelected()) {
                position = i;
                find = true;
                continue;
            }
            entity.setSelected(false);
        }
        if (position < 0) {
            position = 0;
            BillSceneTypeEntity.BillScene entity = dataList.get(position);
            entity.setSelected(true);
        }
        return position;
    }
}
