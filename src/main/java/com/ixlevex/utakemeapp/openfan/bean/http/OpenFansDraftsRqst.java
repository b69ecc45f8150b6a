package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

/**
 * 草稿列表
 */
public class OpenFansDraftsRqst extends NewPageRqst {
}
