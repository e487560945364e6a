package com.solvovel.enterprise.b2c.shared.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Form section columns type. The number of column width percentages is the number of columns.
 */
public enum FormColumnsType {

    TYPE_1(100),
    TYPE_2(50, 50),
    TYPE_3(33, 33, 34);

    private final List<Integer> percentages;

    private FormColumnsType(Integer... percentages) {
        this.percentages = Collections.unmodifiableList(Arrays.asList(percentages));
    }

    public List<Integer> percentages() {
        return percentages;
    }
}
