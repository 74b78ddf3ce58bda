package com.dorrarex.taoxi_library.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The school names offered while the user types a school (matched by prefix).
 */
public class SchoolNameUtil {

    /** In pinyin order, so the matches come out in that order. */
    private static final String[] SCHOOL_NAMES = {
            "城北小学", "城东小学", "城南小学", "城西小学",
            "第二小学", "第二中学", "第六小学", "第六中学", "第三小学", "第三中学",
            "第四小学", "第四中学", "第五小学", "第五中学", "第一小学", "第一中学",
            "高级中学", "国际学校", "民族小学", "民族中学", "师范大学附属小学", "师范大学附属中学",
            "实验小学", "实验学校", "实验中学", "桃溪实验学校", "桃溪小学", "桃溪中学",
            "体育学校", "外国语小学", "外国语学校", "希望小学", "阳光小学", "艺术小学",
            "育才小学", "育才中学", "育英学校", "职业高级中学"
    };

    /**
     * A new list on each call, so callers may change it.
     */
    public static List<String> getSchoolNameList() {
        return new ArrayList<>(Arrays.asList(SCHOOL_NAMES));
    }
}
