package com.dorrarex.taoxi_library.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The school names offered while the user types a school (matched by prefix).
 */
public class SchoolNameUtil {

    private static final String[] SCHOOL_NAMES = {
            "实验小学", "实验中学", "实验学校",
            "第一小学", "第二小学", "第三小学", "第四小学", "第五小学", "第六小学",
            "第一中学", "第二中学", "第三中学", "第四中学", "第五中学", "第六中学",
            "外国语小学", "外国语学校", "师范大学附属小学", "师范大学附属中学",
            "育才小学", "育才中学", "育英学校", "阳光小学", "希望小学",
            "桃溪小学", "桃溪中学", "桃溪实验学校",
            "城东小学", "城南小学", "城西小学", "城北小学",
            "民族小学", "民族中学", "艺术小学", "体育学校",
            "高级中学", "职业高级中学", "国际学校"
    };

    /**
     * A new list on each call, so callers may change it.
     */
    public static List<String> getSchoolNameList() {
        return new ArrayList<>(Arrays.asList(SCHOOL_NAMES));
    }
}
