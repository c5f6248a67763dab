/*
 * Carries the category-list response: an int Success, a Messages string and a list of
 * TVCategoryLstBean entries, each a category id and name. Accessors only store and return values,
 * so unset fields stay 0 or null.
 */
package com.galledex.android.datamodel;

import java.util.List;

public class AllCategoryWiseModel {

    private int Success;
    private String Messages;
    private List<TVCategoryLstBean> TVCategoryLst;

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

    public List<TVCategoryLstBean> getTVCategoryLst() {
        return TVCategoryLst;
    }

    public void setTVCategoryLst(List<TVCategoryLstBean> TVCategoryLst) {
        this.TVCategoryLst = TVCategoryLst;
    }

    /**
     * CategoryAdapter shows CategoryName and puts CategoryId into the channel request path.
     */
    public static class TVCategoryLstBean {

        private int CategoryId;
        private String CategoryName;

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
    }
}
