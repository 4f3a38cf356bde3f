/*
 * Merchant category record with its id, name, parent category id and school id, exposed through
 * plain getters and setters.
 */
package com.lc.zpyh.bean;

public class MerchantBeans {

    /**
     * Boxed Integer ids read as null when unset, not zero.
     */
    private Integer merchantClassifyId;
    private String classifyName;
    /**
     * The parent id is typed Object, so callers must check its runtime type before using it.
     */
    private Object classifyPid;
    private Integer schoolId;

    public Integer getMerchantClassifyId() {
        return merchantClassifyId;
    }

    public void setMerchantClassifyId(Integer merchantClassifyId) {
        this.merchantClassifyId = merchantClassifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public Object getClassifyPid() {
        return classifyPid;
    }

    public void setClassifyPid(Object classifyPid) {
        this.classifyPid = classifyPid;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }
}
