package com.obritor.zhongyililiao.common.util;

import com.obritor.zhongyililiao.mine.bean.ShareInfo;

import java.util.ArrayList;
import java.util.List;

/** List conversions. */
public class TestTool {

    /** The poster image (icon) of each share entry, index for index. */
    public static List<String> list2StringList(List<ShareInfo.ShareUrl> urls) {
        List<String> list = new ArrayList<>();
        if (urls != null) {
            for (ShareInfo.ShareUrl url : urls) {
                list.add(url.icon);
            }
        }
        return list;
    }
}
