/*
 * Carries the broadcaster-list response: an int Success, a Messages string and a list of
 * BroadCastListBean entries, each a broadcaster id and name. It has only plain getters and setters
 * with no checks, so unset fields stay 0 or null.
 */
package com.galledex.android.datamodel;

import java.util.List;

/**
 * Model For Broadcast
 */
public class AllBroadCastModel {

    private int Success;
    private String Messages;
    private List<BroadCastListBean> BroadCastList;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public String getMessages() {
        return Messages;
    }

    public void setMessages(String Messages) {
        this.Messages = Messages;
    }

    public List<BroadCastListBean> getBroadCastList() {
        return BroadCastList;
    }

    public void setBroadCastList(List<BroadCastListBean> BroadCastList) {
        this.BroadCastList = BroadCastList;
    }

    /**
     * BroadcastAdapter shows BroadCaster as the row text and puts BroadCasterid into the channel
     * request path.
     */
    public static class BroadCastListBean {

        private int BroadCasterid;
        private String BroadCaster;

        public int getBroadCasterid() {
            return BroadCasterid;
        }

        public void setBroadCasterid(int BroadCasterid) {
            this.BroadCasterid = BroadCasterid;
        }

        public String getBroadCaster() {
            return BroadCaster;
        }

        public void setBroadCaster(String BroadCaster) {
            this.BroadCaster = BroadCaster;
        }
    }
}
