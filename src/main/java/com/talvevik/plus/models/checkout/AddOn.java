/*
 * Holds one optional extra that can be bought with a checkout item, as read from JSON by Gson: the
 * annotated public fields take the server's quantity limits, identity, text and price, while
 * iconResourceID is a local value the app sets after parsing. Gson fills the fields directly by
 * reflection, so the setters and getters serve app code, which can also reach the public fields
 * without them.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddOn implements Serializable {

    @SerializedName("maxQuantity")
    public int maxQuantity;
    @SerializedName("remainingQuantity")
    public int remainingQuantity;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("dropdownType")
    public String dropdownType;
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public double price;
    /**
     * It has no annotation and is package-private, yet Gson still maps it under its Java name, so
     * a JSON key iconResourceID would overwrite it; when that key is absent it keeps 0, the value
     * callers get until setIconResourceID is called.
     */
    int iconResourceID = 0;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDropdownType(String dropdownType) {
        this.dropdownType = dropdownType;
    }

    public void setIconResourceID(int iconResourceID) {
        this.iconResourceID = iconResourceID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemainingQuantity(int remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getRemainingQuantity() {
        return remainingQuantity;
    }

    public double getPrice() {
        return price;
    }

    public String getDropdownType() {
        return dropdownType;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getIconResourceID() {
        return iconResourceID;
    }

}
