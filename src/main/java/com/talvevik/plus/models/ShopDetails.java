/*
 * Models a JSON reply for shop content as a tree that Gson fills from the @SerializedName keys: a
 * response code and message, then a list of Result components. Each Result holds a Content whose
 * data list carries ShopData products, and each product carries Variant and Image lists. Callers
 * walk getResult(), then getContent().getData(), then a product's getVariants() or getImages(),
 * and any step can be null when its key is missing. Only ShopData is Parcelable, so a single
 * product can be handed between Android components, but the parcel carries just its scalar fields.
 */
package com.talvevik.plus.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopDetails {

    /**
     * A long, so a missing key leaves 0; callers cannot tell an absent code from a literal 0.
     */
    @SerializedName("responseCode")
    private long responseCode;

    @SerializedName("message")
    private String message;

    /**
     * Each entry is one page component. Nothing here sorts by componentOrder, so the list keeps
     * the order it had in the JSON.
     */
    @SerializedName("result")
    private ArrayList<Result> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * Declared static so it can be built without an outer ShopDetails instance. The static CREATOR
     * relies on this when it calls new ShopData(in). It is the only type in this tree that
     * implements Parcelable.
     */
    public static class ShopData implements Parcelable {
        @SerializedName("title")
        private String title;

        @SerializedName("imageUrl")
        private String imageUrl;

        /**
         * A boxed Long rather than long, so an absent or JSON-null order stays null instead of
         * becoming 0. The parcel code writes a presence byte for it for the same reason.
         */
        @SerializedName("order")
        private Long order;

        @SerializedName("id")
        private String id;

        @SerializedName("handle")
        private String handle;

        /**
         * Neither this list nor image or images is written by writeToParcel. A ShopData rebuilt
         * from a parcel therefore has variants, image and images all null, and only title,
         * imageUrl, order, id and handle survive.
         */
        @SerializedName("variants")
        private ArrayList<Variant> variants;

        @SerializedName("image")
        private Image image;

        @SerializedName("images")
        private ArrayList<Image> images;

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImages(ArrayList<Image> images) {
            this.images = images;
        }

        public void setOrder(Long order) {
            this.order = order;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVariants(ArrayList<Variant> variants) {
            this.variants = variants;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Long getOrder() {
            return order;
        }

        public String getId() {
            return id;
        }

        public String getHandle() {
            return handle;
        }

        public ArrayList<Variant> getVariants() {
            return variants;
        }

        public Image getImage() {
            return image;
        }

        public ArrayList<Image> getImages() {
            return images;
        }

        //Parcelable
        public static final Parcelable.Creator<ShopData> CREATOR = new Parcelable.Creator<ShopData>() {
            // Android calls this when it reads a ShopData back from a parcel. It hands the parcel
            // to the protected constructor, which consumes values in the order writeToParcel wrote
            // them.
            @Override
            public ShopData createFromParcel(Parcel in) {
                return new ShopData(in);
            }

            // Allocates an array of the requested size with every slot null, for Android to fill
            // when it reads an array of products.
            @Override
            public ShopData[] newArray(int size) {
                return new ShopData[size];
            }
        };

        /**
         * Reads the fields in exactly the order writeToParcel writes them: title, imageUrl, the
         * order presence byte with an optional long, id, handle. Reordering either method shifts
         * every later read. For example, swapping id and handle here would silently exchange their
         * values.
         */
        protected ShopData(Parcel in) {
            title = in.readString();
            imageUrl = in.readString();
            // A byte of 0 means order was null and no long follows. Any other value means a long
            // follows. Reading the long unconditionally would consume the bytes meant for id when
            // order was null.
            if (in.readByte() == 0) {
                order = null;
            } else {
                order = in.readLong();
            }
            id = in.readString();
            handle = in.readString();
        }

        /**
         * Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five scalar fields in a fixed order. For title "Cap", imageUrl null, order 7,
         * id "a", handle "b", it writes "Cap", a null string, byte 1, long 7, "a", "b". With order
         * null, the long is dropped and only byte 0 is written between imageUrl and id.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(imageUrl);
            // Parcel has no direct nullable-long write, so a flag byte records whether a value
            // follows; the constructor checks the same flag.
            if (order == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(order);
            }
            dest.writeString(id);
            dest.writeString(handle);
        }
    }
    /**
     * Non-static inner class, so building one in code needs an existing ShopDetails, as in
     * details.new Result(). Gson creates these while reading the result list.
     */
    public class Result {

        /**
         * A primitive int, so a component without componentOrder reads as 0 and ties with any
         * component whose order really is 0.
         */
        @SerializedName("componentOrder")
        private int componentOrder;

        @SerializedName("componentType")
        private String componentType;

        @SerializedName("componentId")
        private long componentId;

        @SerializedName("componentTitle")
        private String componentTitle;

        /**
         * Held as a long here, while Variant and Image keep their updated_at values as strings.
         * Code comparing timestamps across these types must convert one form to the other.
         */
        @SerializedName("updatedAt")
        private long updatedAt;

        /**
         * Null when the component has no content key, so check it before calling getData().
         */
        @SerializedName("content")
        private Content content;

        @SerializedName("contentType")
        private String contentType;

        public void setComponentId(long componentId) {
            this.componentId = componentId;
        }

        public void setComponentOrder(int componentOrder) {
            this.componentOrder = componentOrder;
        }

        public void setComponentTitle(String componentTitle) {
            this.componentTitle = componentTitle;
        }

        public void setComponentType(String componentType) {
            this.componentType = componentType;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getComponentTitle() {
            return componentTitle;
        }

        public int getComponentOrder() {
            return componentOrder;
        }

        public String getComponentType() {
            return componentType;
        }

        public String getContentType() {
            return contentType;
        }

        public Content getContent() {
            return content;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public long getComponentId() {
            return componentId;
        }
    }

    /**
     * Wraps the data array of a component; its list is null when the JSON has no data key, and
     * empty when the array is empty.
     */
    public class Content {
        @SerializedName("data")
        private ArrayList<ShopData> data;

        public void setData(ArrayList<ShopData> data) {
            this.data = data;
        }

        public ArrayList<ShopData> getData() {
            return data;
        }
    }

    /**
     * One purchasable option of a product, with key names in snake_case mapped onto camelCase
     * fields. It is not Parcelable, so variants are not carried when a ShopData is parceled.
     */
    public class Variant {
        @SerializedName("id")
        private long id;

        @SerializedName("product_id")
        private long productID;

        @SerializedName("title")
        private String title;

        /**
         * Kept as text exactly as the JSON gives it, as is compareAtPrice, so callers must parse
         * it before any arithmetic.
         */
        @SerializedName("price")
        private String price;

        @SerializedName("sku")
        private String sku;

        @SerializedName("position")
        private long position;

        @SerializedName("inventory_policy")
        private String inventoryPolicy;

        @SerializedName("compare_at_price")
        private String compareAtPrice;

        @SerializedName("fulfillment_service")
        private String fulfillmentService;

        @SerializedName("inventory_management")
        private String inventoryManagement;

        @SerializedName("option1")
        private String option1;

        @SerializedName("option2")
        private String option2;

        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: null, a String, a
         * Boolean, a Map, a List, or by default a Double for numbers. Callers must check the
         * runtime type before casting.
         */
        @SerializedName("option3")
        private Object option3;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("taxable")
        private boolean taxable;

        @SerializedName("barcode")
        private String barcode;

        @SerializedName("grams")
        private long grams;

        /**
         * Also an Object, so the same runtime-type check applies; a JSON null leaves it null.
         */
        @SerializedName("image_id")
        private Object imageID;

        /**
         * A long, as is grams, so the JSON must give whole numbers. A fractional value such as 0.5
         * makes Gson fail the whole parse rather than round.
         */
        @SerializedName("weight")
        private long weight;

        @SerializedName("weight_unit")
        private String weightUnit;

        @SerializedName("inventory_item_id")
        private long inventoryItemID;

        /**
         * Both quantity fields are signed longs, so negative stock values pass through unchanged,
         * and a missing key reads as 0.
         */
        @SerializedName("inventory_quantity")
        private long inventoryQuantity;

        @SerializedName("old_inventory_quantity")
        private long oldInventoryQuantity;

        @SerializedName("tax_code")
        private String taxCode;

        @SerializedName("requires_shipping")
        private boolean requiresShipping;

        @SerializedName("admin_graphql_api_id")
        private String adminGraphqlAPIID;

        public void setAdminGraphqlAPIID(String adminGraphqlAPIID) {
            this.adminGraphqlAPIID = adminGraphqlAPIID;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setCompareAtPrice(String compareAtPrice) {
            this.compareAtPrice = compareAtPrice;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setFulfillmentService(String fulfillmentService) {
            this.fulfillmentService = fulfillmentService;
        }

        public void setGrams(long grams) {
            this.grams = grams;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImageID(Object imageID) {
            this.imageID = imageID;
        }

        public void setInventoryItemID(long inventoryItemID) {
            this.inventoryItemID = inventoryItemID;
        }

        public void setInventoryManagement(String inventoryManagement) {
            this.inventoryManagement = inventoryManagement;
        }

        public void setInventoryPolicy(String inventoryPolicy) {
            this.inventoryPolicy = inventoryPolicy;
        }

        public void setInventoryQuantity(long inventoryQuantity) {
            this.inventoryQuantity = inventoryQuantity;
        }

        public void setOldInventoryQuantity(long oldInventoryQuantity) {
            this.oldInventoryQuantity = oldInventoryQuantity;
        }

        public void setOption1(String option1) {
            this.option1 = option1;
        }

        public void setOption2(String option2) {
            this.option2 = option2;
        }

        public void setOption3(Object option3) {
            this.option3 = option3;
        }

        public void setPosition(long position) {
            this.position = position;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductID(long productID) {
            this.productID = productID;
        }

        public void setRequiresShipping(boolean requiresShipping) {
            this.requiresShipping = requiresShipping;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setTaxCode(String taxCode) {
            this.taxCode = taxCode;
        }

        public void setTaxable(boolean taxable) {
            this.taxable = taxable;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWeight(long weight) {
            this.weight = weight;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        public long getProductID() {
            return productID;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSku() {
            return sku;
        }

        public long getPosition() {
            return position;
        }

        public String getInventoryPolicy() {
            return inventoryPolicy;
        }

        public String getCompareAtPrice() {
            return compareAtPrice;
        }

        public String getFulfillmentService() {
            return fulfillmentService;
        }

        public String getInventoryManagement() {
            return inventoryManagement;
        }

        public String getOption1() {
            return option1;
        }

        public String getOption2() {
            return option2;
        }

        public Object getOption3() {
            return option3;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public boolean isTaxable() {
            return taxable;
        }

        public String getBarcode() {
            return barcode;
        }

        public long getGrams() {
            return grams;
        }

        public Object getImageID() {
            return imageID;
        }

        public long getWeight() {
            return weight;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public long getInventoryItemID() {
            return inventoryItemID;
        }

        public long getInventoryQuantity() {
            return inventoryQuantity;
        }

        public long getOldInventoryQuantity() {
            return oldInventoryQuantity;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public boolean isRequiresShipping() {
            return requiresShipping;
        }

        public String getAdminGraphqlAPIID() {
            return adminGraphqlAPIID;
        }
    }
    /**
     * One product picture, used both for the single image and the images list of ShopData. Like
     * Variant it is not parceled.
     */
    public class Image {
        @SerializedName("id")
        private long id;
        @SerializedName("alt")
        private String alt;
        @SerializedName("position")
        private long position;
        @SerializedName("product_id")
        private long productId;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("admin_graphql_api_id")
        private String adminGraphqlAPIID;
        /**
         * Width and height default to 0 when absent, so code that derives an aspect ratio from
         * them must guard against division by zero.
         */
        @SerializedName("width")
        private long width;
        @SerializedName("height")
        private long height;
        @SerializedName("src")
        private String src;
        /**
         * Elements are Objects, so JSON numbers arrive by default as Double values, for example
         * 123 as 123.0. Convert them before comparing with Variant.getId(), which is a long.
         */
        @SerializedName("variant_ids")
        private ArrayList<Object> variantIDS;

        public void setAdminGraphqlAPIID(String adminGraphqlAPIID) {
            this.adminGraphqlAPIID = adminGraphqlAPIID;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setHeight(long height) {
            this.height = height;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPosition(long position) {
            this.position = position;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVariantIDS(ArrayList<Object> variantIDS) {
            this.variantIDS = variantIDS;
        }

        public void setWidth(long width) {
            this.width = width;
        }

        public long getProductId() {
            return productId;
        }

        public long getId() {
            return id;
        }

        public long getPosition() {
            return position;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getAlt() {
            return alt;
        }

        public long getWidth() {
            return width;
        }

        public long getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public ArrayList<Object> getVariantIDS() {
            return variantIDS;
        }

        public String getAdminGraphqlAPIID() {
            return adminGraphqlAPIID;
        }
    }
}
