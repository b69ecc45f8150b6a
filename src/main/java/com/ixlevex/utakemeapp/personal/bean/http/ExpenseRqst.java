/*
 * Expense request that adds no fields beyond those NewPageRqst defines.
 */
package com.ixlevex.utakemeapp.personal.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class ExpenseRqst extends NewPageRqst {
}
