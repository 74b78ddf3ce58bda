package com.dorrarex.taoxi_library.util;

import com.amap.api.location.AMapLocation;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String checks and small conversions shared by the screens, beans and bindings.
 */
public class StringHelper {

    private static final Pattern VAIL_TEXT = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9]+$");
    private static final Pattern CHINESE_TEXT = Pattern.compile("^[\\u4e00-\\u9fa5·•]+$");
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern MOBILE_NO = Pattern.compile("^(\\+?86)?1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True when the text has something besides whitespace; null and "  " are false.
     */
    public static boolean isText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * Only Chinese characters, letters and digits, at least one of them.
     */
    public static boolean isVailText(String text) {
        return text != null && VAIL_TEXT.matcher(text).matches();
    }

    /**
     * A Chinese name: Chinese characters only (the middle dot of some names allowed).
     */
    public static boolean isChineseText(String text) {
        return text != null && CHINESE_TEXT.matcher(text.trim()).matches();
    }

    /**
     * A mainland mobile number as typed: 11 digits starting 13-19, e.g. "13800138000".
     */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && PHONE_NUMBER.matcher(phone).matches();
    }

    /**
     * A mobile number as stored in contacts: like isPhoneNumberValid, optionally preceded by
     * "86" or "+86".
     */
    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE_NO.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * An 18-character resident ID number: 17 digits, a real birth date at positions 6-14
     * (yyyyMMdd) and the matching check character (0-9 or X) last.
     */
    public static boolean isIDCard(String idNum) {
        if (idNum == null || !ID_CARD.matcher(idNum).matches()) {
            return false;
        }
        int year = Integer.parseInt(idNum.substring(6, 10));
        int month = Integer.parseInt(idNum.substring(10, 12));
        int day = Integer.parseInt(idNum.substring(12, 14));
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setLenient(false);
        calendar.clear();
        try {
            calendar.set(year, month - 1, day);
            calendar.getTime();
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (year < 1900 || calendar.getTimeInMillis() > System.currentTimeMillis()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNum.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        return Character.toUpperCase(idNum.charAt(17)) == ID_CARD_CHECK[sum % 11];
    }

    /**
     * Drops a trailing fractional zero part: "12.0" gives "12", "12.50" gives "12.5", "12" stays.
     * null gives "".
     */
    public static String subZeroAndDot(String number) {
        if (number == null) {
            return "";
        }
        if (number.indexOf('.') >= 0 && number.indexOf('E') < 0 && number.indexOf('e') < 0) {
            number = number.replaceAll("0+$", "");
            number = number.replaceAll("\\.$", "");
        }
        return number;
    }

    /**
     * Joins the items with ",", e.g. ["1", "2"] gives "1,2". A null or empty list gives "".
     */
    public static String appendStringByComma(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (String item : list) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /**
     * The ids as one comma-separated parameter, e.g. ["3", "5"] gives "3,5".
     */
    public static String convertSplitStringByComma(List<String> list) {
        return appendStringByComma(list);
    }

    /**
     * Splits "1,2" into ["1", "2"], leaving out empty parts. Null or empty text gives null.
     */
    public static String[] splitStringByComma(String text) {
        if (!isText(text)) {
            return null;
        }
        java.util.ArrayList<String> parts = new java.util.ArrayList<>();
        for (String part : text.split(",")) {
            if (part.trim().length() > 0) {
                parts.add(part.trim());
            }
        }
        return parts.toArray(new String[parts.size()]);
    }

    /**
     * Removes one trailing separator, if there is one: "12,34," with "," gives "12,34".
     */
    public static StringBuilder removeLastSeparator(StringBuilder builder, String separator) {
        if (builder != null && separator != null && separator.length() > 0
                && builder.length() >= separator.length()
                && builder.lastIndexOf(separator) == builder.length() - separator.length()) {
            builder.delete(builder.length() - separator.length(), builder.length());
        }
        return builder;
    }

    /**
     * The extension of a file name or URL without the dot: "a/b.JPG?x=1" gives "JPG"; none gives "".
     */
    public static String getFileDot(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * First character of a name, for sorting contacts; a missing name gives '#'.
     */
    public static char getNameFristToChar(String name) {
        if (!isText(name)) {
            return '#';
        }
        return name.trim().charAt(0);
    }

    /**
     * First character of the text as a string; null or "" gives "".
     */
    public static String getNameFristToString(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        return text.substring(0, 1);
    }

    /**
     * How long ago the date was: "刚刚" under a minute, then "N分钟前", "N小时前", "N天前",
     * "N个月前" (30 days) and "N年前" (365 days). A future date counts as now.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        } else if (diff < 365 * day) {
            return diff / (30 * day) + "个月前";
        }
        return diff / (365 * day) + "年前";
    }

    /**
     * A short name for where the fix is: the POI name, else the AOI name, else street and
     * number, else the full address; "" when none is known.
     */
    public static String getAddressName(AMapLocation location) {
        if (location == null) {
            return "";
        }
        if (isText(location.getPoiName())) {
            return location.getPoiName();
        }
        if (isText(location.getAoiName())) {
            return location.getAoiName();
        }
        String street = (location.getStreet() == null ? "" : location.getStreet())
                + (location.getStreetNum() == null ? "" : location.getStreetNum());
        if (isText(street)) {
            return street;
        }
        return location.getAddress() == null ? "" : location.getAddress();
    }
}
