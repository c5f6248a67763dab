/*
 * Carries the channel-list response: an int Success, a Messages string and a list of
 * ChannelMasterLstBean rows, each describing one channel. ChannelAdapter displays these rows and
 * searches them. Accessors only store and return values with no checks, so unset strings stay null
 * and unset ints stay 0.
 */
package com.galledex.android.datamodel;

import java.util.List;

public class AllChanelDataModel {

    private int Success;
    private String Messages;
    private List<ChannelMasterLstBean> ChannelMasterLst;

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

    public List<ChannelMasterLstBean> getChannelMasterLst() {
        return ChannelMasterLst;
    }

    public void setChannelMasterLst(List<ChannelMasterLstBean> ChannelMasterLst) {
        this.ChannelMasterLst = ChannelMasterLst;
    }

    /**
     * ChannelAdapter shows ChannelName, CategoryName, SDORHD and MRP in each row. Its filter also
     * searches BroadCaster and ReportedLanguage, so all six string fields take part in a search.
     */
    public static class ChannelMasterLstBean {
        private int ChannelId;

        private int BroadCasterid;
        private String BroadCaster;
        private int CategoryId;
        private String CategoryName;
        private String ChannelName;
        private String ReportedLanguage;
        /**
         * MRP is held as text, not a number. The adapter prints it after "₹ " and the filter
         * matches it as a substring, so "15" matches an MRP of "150".
         */
        private String MRP;
        /**
         * The adapter shows this in brackets after the category name, and the filter searches it
         * as text.
         */
        private String SDORHD;

        public int getChannelId() {
            return ChannelId;
        }

        public void setChannelId(int ChannelId) {
            this.ChannelId = ChannelId;
        }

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

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public String getReportedLanguage() {
            return ReportedLanguage;
        }

        public void setReportedLanguage(String ReportedLanguage) {
            this.ReportedLanguage = ReportedLanguage;
        }

        public String getMRP() {
            return MRP;
        }

        public void setMRP(String MRP) {
            this.MRP = MRP;
        }

        public String getSDORHD() {
            return SDORHD;
        }

        public void setSDORHD(String SDORHD) {
            this.SDORHD = SDORHD;
        }
    }
}
