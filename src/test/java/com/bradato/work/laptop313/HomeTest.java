/*
 * Tests the home screen under Robolectric, starting from Backend's reset data with no user signed
 * in. It covers loading and retry, the type, category and price chips and the search field
 * narrowing one adapter in place, the orders and account buttons, the Intents the product and
 * video rows start, and the header's response to insets. The last tests call ProductFilter
 * directly on products built in the test. The filter writes through a ListUpdateAction into the
 * adapterProducts of a MainActivity that is only created, never set up, so no backend data mixes
 * in. These tests fix the edges of the price ranges and how type, category and query combine.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.PlayVideoActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.act.SignInActivity;
import com.bradato.work.laptop313.act.SplashActivity;
import com.bradato.work.laptop313.models.ModelCat;
import com.bradato.work.laptop313.models.ModelCorePath;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelUsers;
import com.bradato.work.laptop313.models.Product;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapters.OptionAdapter;
import app.adapters.ProductAdapter;
import app.checkout.ListUpdateAction;
import app.support.ProductFilter;
import app.support.UserSession;

/** The home screen: catalogue, error and retry, filters and search, its buttons and rows, and the filter's rules. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * commit, not apply, so the sign-out is written before the activity reads UserSession.
     */
    @Before
    public void freshDataSignedOut() {
        Backend.reset();
        UserSession.preferences.edit().clear().commit();
    }

    /**
     * The splash hands off to home, and home is built from the Intent the splash started. The
     * catalogue has 3 videos, 5 types, 7 price ranges, and 5 categories whose first entry has id
     * 0.
     */
    @Test
    public void startReachesHomeWithTheCatalogue() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, Ui.started()).setup().get();
        RecyclerView products = loaded(home);

        assertEquals(3, list(home, R.id.listVideos).getAdapter().getItemCount());
        assertEquals(5, list(home, R.id.listTypes).getAdapter().getItemCount());
        assertEquals(7, list(home, R.id.listPrice).getAdapter().getItemCount());
        ArrayList<?> cats = (ArrayList<?>) ((OptionAdapter) list(home, R.id.listCats).getAdapter()).items;
        assertEquals(5, cats.size());
        assertEquals(0, ((ModelCat) cats.get(0)).getId());
        List<ModelProduct> shown = shown(products);
        assertEquals(14, shown.size());
        // the ten in stock first (shuffled), then the four out of stock in the server's order
        for (int i = 0; i < 10; i++) {
            assertTrue(shown.get(i).getCount() > 0);
        }
        // The out-of-stock products keep this order, while the shuffled in-stock part is checked
        // only by count.
        assertEquals(Arrays.asList(3, 7, 11, 13), ids(shown.subList(10, 14)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layMain).getVisibility());
    }

    /**
     * Only read_laptops points to port 1 on loopback, where the connection fails. The other paths
     * stay the same, so the error layout comes from the product load alone.
     */
    @Test
    public void loadErrorShowsRetryWhichLoadsAgain() {
        ModelCorePath paths = App.corePath;
        App.corePath = new ModelCorePath(paths.getBasic(),
                new Product("http://127.0.0.1:1/api/product/read_laptops", paths.getProduct().getRead_product_data()),
                paths.getSms(), paths.getUser());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = home.findViewById(R.id.layError);
        View main = home.findViewById(R.id.layMain);
        Ui.until(() -> error.getVisibility() == View.VISIBLE && main.getVisibility() == View.GONE);

        // The static path is restored before the retry tap, so the retry reaches the real backend
        // and loads all 14.
        App.corePath = paths;
        Ui.tap(home.findViewById(R.id.btnRetry));
        assertEquals(14, loaded(home).getAdapter().getItemCount());
        Ui.until(() -> error.getVisibility() == View.GONE && main.getVisibility() == View.VISIBLE);
    }

    /**
     * Chips combine: each tap changes one condition and keeps the rest. The ids are sorted because
     * in-stock rows are shuffled.
     */
    @Test
    public void chipsFilterTheListInPlace() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = loaded(home);
        RecyclerView.Adapter<?> adapter = products.getAdapter();

        Ui.tap(Ui.row(list(home, R.id.listTypes), 2)); // PC
        assertEquals(Arrays.asList(10, 11), sorted(ids(shown(products))));
        Ui.tap(Ui.row(list(home, R.id.listTypes), 0)); // all types
        Ui.tap(Ui.row(list(home, R.id.listCats), 1)); // category 1
        assertEquals(Arrays.asList(6, 7, 9, 11), sorted(ids(shown(products))));
        Ui.tap(Ui.row(list(home, R.id.listPrice), 6)); // above 30 million, still in category 1
        assertEquals(Arrays.asList(9, 11), sorted(ids(shown(products))));
        Ui.tap(Ui.row(list(home, R.id.listCats), 0)); // all categories
        Ui.tap(Ui.row(list(home, R.id.listPrice), 0)); // all prices
        assertEquals(14, shown(products).size());
        // The same adapter instance proves the filtering changes its list in place and never
        // replaces it.
        assertSame(adapter, products.getAdapter());
    }

    /**
     * The search button toggles: opening expands the field, focuses it, shows the keyboard and
     * fades the header to alpha 0. Closing clears the text, hides the keyboard and brings back all
     * 14.
     */
    @Test
    public void searchButtonOpensTheFieldWhichFiltersAndClosesClearing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = loaded(home);
        EditText field = home.findViewById(R.id.editSearch);
        View header = home.findViewById(R.id.layContent);
        InputMethodManager keyboard = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);

        Ui.tap(home.findViewById(R.id.btnSearch));
        Ui.until(() -> shadowOf(keyboard).isSoftInputVisible() && header.getAlpha() == 0f);
        assertTrue(home.binding.expandSearch.isExpanded());
        assertTrue(field.hasFocus());
        // The match ignores case: LENOVO finds ids 1, 5 and 13.
        field.setText("LENOVO");
        assertEquals(Arrays.asList(1, 5, 13), sorted(ids(shown(products))));

        Ui.tap(home.findViewById(R.id.btnSearch));
        assertFalse(home.binding.expandSearch.isExpanded());
        assertEquals("", field.getText().toString());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(14, shown(products).size());
    }

    /**
     * The first back closes the search and keeps the activity open. Only the second back finishes
     * it.
     */
    @Test
    public void backClosesAnOpenSearchElseLeaves() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        loaded(home);
        Ui.tap(home.findViewById(R.id.btnSearch));
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.binding.expandSearch.isExpanded());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * User 1 has orders and user 3 has none. Pause then resume makes home check again, and a shown
     * button also runs an animation.
     */
    @Test
    public void ordersButtonShowsOnlyForASignedInUserWithOrders() {
        UserSession.saveUser(user(1));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        View orders = screen.get().findViewById(R.id.btnShop);
        Ui.until(() -> orders.getVisibility() == View.VISIBLE && orders.getAnimation() != null);

        UserSession.saveUser(user(3)); // no orders
        screen.pause().resume();
        Ui.until(() -> orders.getVisibility() == View.GONE);

        UserSession.saveUser(user(1));
        screen.pause().resume();
        Ui.until(() -> orders.getVisibility() == View.VISIBLE);
        UserSession.preferences.edit().clear().commit(); // signed out
        screen.pause().resume();
        Ui.until(() -> orders.getVisibility() == View.GONE);
    }

    /**
     * The same button opens sign-in when signed out and the account screen once a user is saved.
     */
    @Test
    public void accountButtonOpensSignInOrAccount() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(home.findViewById(R.id.btnAccount));
        assertEquals(SignInActivity.class.getName(), Ui.started().getComponent().getClassName());

        UserSession.saveUser(user(1));
        Ui.tap(home.findViewById(R.id.btnAccount));
        assertEquals(AccountActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    /**
     * Product 6 is linked to video 1 and passes it as JSON. Product 1 has no video and passes no
     * extra. Positions come from indexOf because the order is shuffled.
     */
    @Test
    public void productRowOpensTheProductWithItsVideo() throws JSONException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = loaded(home);

        Ui.tap(Ui.row(products, ids(shown(products)).indexOf(6)));
        Intent withVideo = Ui.started();
        assertEquals(ProductViewActivity.class.getName(), withVideo.getComponent().getClassName());
        assertEquals("6", withVideo.getStringExtra("p_id"));
        assertEquals(1, new JSONObject(withVideo.getStringExtra("video")).getInt("id"));

        Ui.tap(Ui.row(products, ids(shown(products)).indexOf(1)));
        Intent without = Ui.started();
        assertEquals("1", without.getStringExtra("p_id"));
        assertNull(without.getStringExtra("video"));
    }

    /**
     * The tap goes to the row's cardBack and not the row itself. listProducts holds only the
     * products linked to video 1, here just id 6.
     */
    @Test
    public void videoRowOpensThePlayerWithItsProducts() throws JSONException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        loaded(home);
        Ui.tap(Ui.row(list(home, R.id.listVideos), 0).findViewById(R.id.cardBack));

        Intent play = Ui.started();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, new JSONObject(play.getStringExtra("data")).getInt("id"));
        JSONArray named = new JSONArray(play.getStringExtra("listProducts"));
        assertEquals(1, named.length());
        assertEquals(6, named.getJSONObject(0).getInt("id"));
    }

    /**
     * The header starts at alpha 1 before the insets are sent, so the later fade to 0 comes from
     * the keyboard inset. The top system-bar inset pads the app bar and the bottom one pads the
     * product list.
     */
    @Test
    public void headerHasGradientTitlePaddedByBarsAndCollapsesForTheKeyboard() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = loaded(home);
        assertTrue(((TextView) home.findViewById(R.id.txtTitle)).getPaint().getShader() instanceof LinearGradient);
        View header = home.findViewById(R.id.layContent);
        Ui.until(() -> header.getAlpha() == 1f);

        ViewCompat.dispatchApplyWindowInsets(home.getWindow().getDecorView(), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 63, 0, 42))
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300))
                .setVisible(WindowInsetsCompat.Type.ime(), true).build());
        assertEquals(63, home.findViewById(R.id.appbarLayout).getPaddingTop());
        assertEquals(42, products.getPaddingBottom());
        Ui.until(() -> header.getAlpha() == 0f);
    }

    // ---- the filter's rules (ProductFilter), on products made here ----

    @Test
    public void priceRangesAndTheirEdges() {
        // Each edge price appears alongside the price one above it, so the tests show which bounds
        // are inclusive. A price on a shared edge falls in both neighbouring ranges.
        long[] prices = {9_999_999, 10_000_000, 15_000_000, 15_000_001, 20_000_000, 25_000_000, 30_000_000, 30_000_001};
        List<ModelProduct> all = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            all.add(product(i + 1, "p" + i, 0, "1", prices[i]));
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), filtered(all, f -> f.priceRange = 0));
        assertEquals(Arrays.asList(1), filtered(all, f -> f.priceRange = 1));        // below 10M
        assertEquals(Arrays.asList(2, 3), filtered(all, f -> f.priceRange = 2));     // 10M..15M, both ends
        assertEquals(Arrays.asList(3, 4, 5), filtered(all, f -> f.priceRange = 3));  // 15M..20M, both ends
        assertEquals(Arrays.asList(5, 6), filtered(all, f -> f.priceRange = 4));     // 20M..25M, both ends
        assertEquals(Arrays.asList(6, 7), filtered(all, f -> f.priceRange = 5));     // 25M..30M, both ends
        assertEquals(Arrays.asList(8), filtered(all, f -> f.priceRange = 6));        // above 30M
    }

    /**
     * type −1 means any type. categoryId is matched against the string category_id. The query is a
     * case-insensitive substring: "pad" matches IdeaPad and ThinkPad but not Tab. With all four
     * set, only product 5 passes every condition at once; product 1 fails because 9,500,000 is
     * outside range 3.
     */
    @Test
    public void typeCategoryAndQueryEachNarrowAndCombine() {
        List<ModelProduct> all = Arrays.asList(
                product(1, "Lenovo IdeaPad 3", 0, "4", 9_500_000),
                product(2, "HP 250 G8", 0, "2", 10_000_000),
                product(3, "PC Office", 1, "2", 8_700_000),
                product(4, "Lenovo Tab P11", 2, "4", 6_900_000),
                product(5, "ThinkPad lenovo", 0, "4", 18_400_000));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), filtered(all, f -> f.type = -1));
        assertEquals(Arrays.asList(1, 2, 5), filtered(all, f -> f.type = 0));
        assertEquals(Arrays.asList(3), filtered(all, f -> f.type = 1));
        assertEquals(Arrays.asList(2, 3), filtered(all, f -> f.categoryId = 2));
        assertEquals(Arrays.asList(1, 4, 5), filtered(all, f -> f.query = "LeNoVo"));
        assertEquals(Arrays.asList(1, 5), filtered(all, f -> f.query = "pad"));
        assertEquals(Arrays.asList(), filtered(all, f -> f.query = "asus"));
        assertEquals(Arrays.asList(5), filtered(all, f -> {
            f.type = 0;
            f.categoryId = 4;
            f.priceRange = 3;
            f.query = "LENOVO";
        }));
    }

    // ---- helpers ----

    /** A home screen that never loads, whose product adapter the filter rule tests read. */
    private MainActivity home;

    /**
     * Lets each call set any mix of filter fields through a lambda.
     */
    private interface Setting {
        void apply(ProductFilter filter);
    }

    /** The ids the home list shows after the filter runs over the given products with the setting. */
    private List<Integer> filtered(List<ModelProduct> products, Setting setting) {
        // Only create runs, so the screen never fetches the catalogue that would fill the adapter.
        if (home == null) {
            home = Robolectric.buildActivity(MainActivity.class).create().get();
        }
        // A new empty adapter on each call, so the previous call's results don't carry over.
        home.adapterProducts = new ProductAdapter(home, new ArrayList<>(), new ArrayList<>());
        ProductFilter filter = new ProductFilter(new ListUpdateAction(home, 5));
        // The filter starts from exactly the given products.
        filter.products.addAll(products);
        setting.apply(filter);
        filter.applyFilters();
        return ids(shownBy(home.adapterProducts));
    }

    /**
     * count 1 puts every built product in stock. The price is stored as a String because setPrice
     * takes one.
     */
    private static ModelProduct product(int id, String name, int type, String category, long price) {
        ModelProduct product = new ModelProduct();
        product.setId(id);
        product.setName(name);
        product.setType(type);
        product.setCategory_id(category);
        product.setPrice(String.valueOf(price));
        product.setCount(1);
        return product;
    }

    private static ModelUsers user(int id) {
        ModelUsers user = new ModelUsers();
        user.setId(id);
        return user;
    }

    private static RecyclerView list(MainActivity home, int id) {
        return home.findViewById(id);
    }

    /** Waits for the catalogue and returns the product list. */
    private static RecyclerView loaded(MainActivity home) {
        // Polls until the adapter exists and has at least one row.
        RecyclerView products = list(home, R.id.listProduct);
        Ui.until(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        return products;
    }

    private static List<ModelProduct> shown(RecyclerView products) {
        return shownBy((ProductAdapter) products.getAdapter());
    }

    @SuppressWarnings("unchecked")
    private static List<ModelProduct> shownBy(ProductAdapter adapter) {
        // Copied, so a later filter run that changes the adapter's list leaves this snapshot as it
        // was.
        return new ArrayList<>((List<ModelProduct>) adapter.products);
    }

    private static List<Integer> ids(List<ModelProduct> products) {
        List<Integer> ids = new ArrayList<>();
        for (ModelProduct product : products) {
            ids.add(product.getId());
        }
        return ids;
    }

    private static List<Integer> sorted(List<Integer> ids) {
        // Sorted in place in natural order, so lists from shuffled rows can be compared.
        ids.sort(null);
        return ids;
    }
}
