/*
 * Result holding a cabinetry id and a QR code type.
 */
package com.lc.zpyh.bean;

public class ResultBean {

    private Integer cabinetryId;
    /**
     * This is a primitive int, so an unset type reads as 0 while an unset cabinetryId reads as
     * null.
     */
    private int qrCodeType;

    public Integer getCabinetryId() {
        return cabinetryId;
    }

    public void setCabinetryId(Integer cabinetryId) {
        this.cabinetryId = cabinetryId;
    }

    public int getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
    }
}
