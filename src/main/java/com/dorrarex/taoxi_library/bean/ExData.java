package com.dorrarex.taoxi_library.bean;

/**
 * The extData of a push message: type 0 a system message, 1 a partner event, 2 a community event;
 * data names the event.
 */
public class ExData {
    private int type;
    private Data data;

    public int getType() {
        return type;
    }

    public Data getData() {
        return data;
    }

    /**
     * The event a push message points at, with its links.
     */
    public static class Data {
        private String id;
        private String title;
        private String shareurl;
        private String detailurl;
        private int type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getDetailurl() {
            return detailurl;
        }

        public int getType() {
            return type;
        }
    }
}
