/*
 * Shows shop products as a list: each row has an image with a placeholder, an underlined title and
 * the first variant's price, and tapping the row passes that product to ProductClickListener.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ProductsItemBinding;
import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>{
    /**
     * Read but never changed here; each product needs a non-null image, a title and at least one
     * variant, since binding reads all three.
     */
    private ArrayList<ShopDetails.ShopData> productItems;
    private Context context;
    private ProductClickListener listener;

    public ProductsAdapter(ArrayList<ShopDetails.ShopData> productItems, Context context, ProductClickListener listener){
        this.productItems = productItems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.products_item, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ShopDetails.ShopData product = productItems.get(position);

        // The placeholder appears while the image loads or when it fails.
        UiUtils.setImageWithPlaceHolder(Glide.with(context),
                holder.binding.relatedBg, product.getImage().getSrc(),context.getResources().getDrawable(R.drawable.placeholder_image_1_1));

        SpannableString spannableString = new SpannableString(product.getTitle());
        // The underline covers the whole title, from 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, product.getTitle().length(), 0);
        holder.binding.title.setText(spannableString);
        // Only the first variant's price is shown, with a "$" in front, whatever the other
        // variants cost.
        holder.binding.price.setText("$" + product.getVariants().get(0).getPrice());

        // The listener is bound to this row's product, so a tap reports the product shown, not the
        // current position.
        holder.binding.linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductItemClick(product);
            }
        });

    }

    @Override
    public int getItemCount() {
        return productItems.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder{
        ProductsItemBinding binding;

        public ProductViewHolder(ProductsItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Host callback for a product tap; what it does with the product is up to the host.
     */
    public interface ProductClickListener{
        void onProductItemClick(ShopDetails.ShopData shopData);
    }
}
