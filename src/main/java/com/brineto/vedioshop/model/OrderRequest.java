/*
 * Collects the inputs for placing an order through setters only. Nothing here reads them back, so
 * any field left unset stays null.
 */
package com.brineto.vedioshop.model;

import java.util.List;

public class OrderRequest {
    private Integer userId;
    private String remark;
    private Integer addressId;
    private Integer score;
    private List<SpecList> specList;

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSpecList(List<SpecList> specList) {
        this.specList = specList;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * A non-static inner class, so each entry must be created through an existing OrderRequest, as
     * in request.new SpecList(). Each entry carries a spec id, its product id and a spec number.
     */
    public class SpecList {
        private Integer specId;
        private Integer specProductId;
        private Integer specNumber;

        public void setSpecId(Integer specId) {
            this.specId = specId;
        }

        public void setSpecNumber(Integer specNumber) {
            this.specNumber = specNumber;
        }

        public void setSpecProductId(Integer specProductId) {
            this.specProductId = specProductId;
        }
    }
}
