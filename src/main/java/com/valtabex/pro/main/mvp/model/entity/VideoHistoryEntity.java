/*
 * Read-only pair of nested objects for one history entry, filled only by deserialization. The
 * outer getters return the nested objects as they are.
 */
package com.valtabex.pro.main.mvp.model.entity;

/**
 * One call of the call history: the other user and the call.
 */
public class VideoHistoryEntity {
    private UserBean user;
    private VideoBean video;

    public UserBean getUser() {
        return user;
    }

    public VideoBean getVideo() {
        return video;
    }

    /**
     * Holds the other user's id, nickname, portrait and two flags. Here online is the boolean
     * is_online, while MessageEntity and UserEntity use an int online.
     */
    public static class UserBean {
        private int id;
        private String nick_name;
        private String portrait;
        private boolean is_online;
        private boolean is_vip;

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public boolean isIs_vip() {
            return is_vip;
        }
    }

    /**
     * start_time and call_duration are in seconds.
     */
    public static class VideoBean {
        /**
         * The call's end follows as start_time + call_duration; for example, 1000 + 90 gives 1090.
         * start_time is a long and call_duration an int.
         */
        private long start_time;
        private int call_duration;

        public long getStart_time() {
            return start_time;
        }

        public int getCall_duration() {
            return call_duration;
        }
    }
}
