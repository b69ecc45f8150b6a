/*
 * Holds complaintlist, an initially empty list of ReportReasonItem; each item has an id, a name
 * and a select flag that starts false.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class ReportReasonResp {

    public List<ReportReasonItem> complaintlist = new ArrayList<>();

    public static class ReportReasonItem {
        public int id;
        public String complaint_name;
        public boolean select;
    }

}
