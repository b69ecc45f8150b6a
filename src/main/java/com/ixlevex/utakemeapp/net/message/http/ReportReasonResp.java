/*
 * List of report reasons; complaintlist starts empty. Each item has an id, a name and a
 * client-side select flag that defaults to false.
 */
package com.ixlevex.utakemeapp.net.message.http;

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
