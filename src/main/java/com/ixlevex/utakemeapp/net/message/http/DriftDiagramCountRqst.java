/*
 * PageRqst subclass with a count: 1 when built without arguments, else the given value.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 记录漂流瓶次数
 */
public class DriftDiagramCountRqst extends PageRqst{
    public DriftDiagramCountRqst() {
        this.count = 1;
    }
    public DriftDiagramCountRqst(int count) {
        this.count = count;
    }

    private int count;
}
