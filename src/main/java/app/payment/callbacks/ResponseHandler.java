/*
 * Acts as one callback object whose int kind selects among several unrelated jobs, with the two
 * Object fields store and helper cast to a different type by each method. As a network callback,
 * onResponse and onError handle four cases: they update a payment screen after a discount-code
 * request, a sign-in screen after a code-sending request, or a checkout dialog after sign-up, or
 * they pass a verification result to a function. Other methods use the fields in three other
 * pairings: store as an ArrayMap of InfoRecord per ViewHolder with helper as a LongSparseArray;
 * store as an int array of positions with helper as a list of PendingUpdate; or store as an
 * OrientationHelper with helper as a BoundsCheck. Each method works only when the instance was
 * built with matching field contents, because every access is an unchecked cast.
 */
package app.payment.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import com.google.gson.Gson;
import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.act.SignInActivity;
import com.bradato.work.laptop313.models.ModelUsers;

import app.checkout.ConstantLambda;
import common.BoundsCheck;
import bindings.LayoutDialogSignupBinding;
import dialog.CodeDialogFragment;
import app.ui.dialog.CheckoutDialogFragment;
import errors.ApiError;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import network.ApiCallback;
import app.support.UserSession;
import ui.ScreenBinding;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import util.AccountReports;

public final class ResponseHandler implements ApiCallback {

        // Selects the behaviour of this instance; what store and helper hold depends on it.
        public final int kind;
        /**
         * Holds the object each method casts to its own expected type, depending on how the
         * instance was built: a string, a dialog, a user model, an ArrayMap, an int array or an
         * OrientationHelper.
         */
        public Object store;
        /**
         * Works alongside store and is likewise cast per method: the screen or fragment a response
         * updates, a Function1, a LongSparseArray, a list of PendingUpdate or a BoundsCheck.
         */
        public Object helper;

        /**
         * For any kind other than 1, creates an empty ArrayMap and LongSparseArray for the
         * view-holder bookkeeping methods; kind 1 leaves both fields null, which growArray treats
         * as no array yet.
         */
        public ResponseHandler(int kind) {
            this.kind = kind;
            if (kind != 1) {
                store = new ArrayMap();
                helper = new LongSparseArray();
            }
        }

        @Override
        public void onResponse(String s) {
            // A JSONException from parsing is rethrown unchanged through sneakyThrow, so it leaves
            // this method unchecked instead of being handled here.
            try {
                switch (kind) {
                    case 0: {
                        // Kind 0 handles a discount-code lookup: helper is the payment screen and
                        // store is the code that was sent.
                        FinishPaymentActivity finishPaymentActivity = (FinishPaymentActivity) helper;
                        finishPaymentActivity.loadingDialog.cancel();
                        // The response is parsed once for each field; a missing key throws
                        // JSONException, which the catch below rethrows.
                        long percentage = new JSONObject(s).getLong("percentage");
                        String title = new JSONObject(s).getString("title");
                        // Example: percentage 20 and a paymentAmount extra of 150000 give fraction
                        // 0.2 and a discountedTotal of 30000. The long cast truncates any
                        // fractional part, and a missing extra yields 0.
                        double fraction = percentage / 100.0d;
                        finishPaymentActivity.discountedTotal = (long) (fraction * finishPaymentActivity.getIntent().getLongExtra("paymentAmount", 0L));
                        ScreenBinding screenBinding = finishPaymentActivity.binding;
                        View view = screenBinding.txtWithDiscount;
                        // The discount rows are shown, the input is disabled, and the title and
                        // button get new fixed text before the totals are recalculated.
                        view.setVisibility(View.VISIBLE);
                        ScreenBinding screenBinding2 = finishPaymentActivity.binding;
                        View view2 = screenBinding2.txtDiscountedNonePrice;
                        view2.setVisibility(View.VISIBLE);
                        ScreenBinding screenBinding3 = finishPaymentActivity.binding;
                        screenBinding3.editDiscount.setEnabled(false);
                        ScreenBinding screenBinding4 = finishPaymentActivity.binding;
                        View view3 = screenBinding4.txtDiscountTitle;
                        view3.setVisibility(View.VISIBLE);
                        ScreenBinding screenBinding5 = finishPaymentActivity.binding;
                        screenBinding5.txtDiscountTitle.setText("تخفیف از طرف " + title);
                        ScreenBinding screenBinding6 = finishPaymentActivity.binding;
                        screenBinding6.btnDiscount.setText("حذف کد");
                        // updateTotal is called only after both discountedTotal and discountCode
                        // have been set on the screen.
                        finishPaymentActivity.discountCode = (String) store;
                        finishPaymentActivity.updateTotal();
                        return;
                    }
                    case 1: {
                        // Kind 1 handles a request to send a code. Success is detected by a
                        // substring of the raw response, not by parsing it.
                        SignInActivity signInActivity = (SignInActivity) helper;
                        signInActivity.loadingDialog.cancel();
                        // String.valueOf turns a null response into the text null, so a null
                        // response takes the failure branch instead of throwing.
                        if (String.valueOf(s).contains("Verify code send successfully")) {
                            // The send time is saved before the code dialog opens. store supplies
                            // the string the dialog is built with, and the fragment is shown under
                            // the tag dvp.
                            UserSession.saveLastSmsDate();
                            new CodeDialogFragment((String) store, false, ConstantLambda.NO_OP)
                                    .show(signInActivity.getSupportFragmentManager(), "dvp");
                        } else {
                            Toast.makeText(signInActivity, "متاسفانه کد ارسال نشد", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    case 2: {
                        // Kind 2 handles a completed sign-up: the body is parsed with Gson into
                        // ModelUsers and saved as the session user, then the account screen starts
                        // and the hosting activity finishes.
                        CheckoutDialogFragment fragment = (CheckoutDialogFragment) helper;
                        fragment.loadingDialog.cancel();
                        UserSession.saveUser(new Gson().fromJson(s, ModelUsers.class));
                        fragment.startActivity(new Intent(fragment.requireContext(), AccountActivity.class));
                        fragment.requireActivity().finish();
                        // The report uses the ModelUsers held in store, not the one parsed from
                        // the response; trimIndent strips the shared leading whitespace from the
                        // name and phone lines.
                        ModelUsers users = (ModelUsers) store;
                        AccountReports.reportNewAccount("(\ud83d\udc68\u200d\ud83e\uddb0) \u0627\u06a9\u0627\u0646\u062a \u062c\u062f\u06cc\u062f \u0633\u0627\u062e\u062a\u0647 \u0634\u062f",
                                StringsKt.trimIndent("\n                            name : " + users.getName()
                                        + "\n                            phone : " + users.getPhone()
                                        + "\n                            "));
                        return;
                    }
                    default: {
                        // Any other kind passes true to the Function1 in helper when the response
                        // contains code verified, and false otherwise; the match is
                        // case-sensitive.
                        boolean verified = s.contains("code verified");
                        ((Function1) helper).invoke(verified ? Boolean.TRUE : Boolean.FALSE);
                        return;
                    }
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void onError(ApiError anError) {
            // Each kind mirrors its onResponse branch by closing the loading dialog and showing a
            // fixed toast, with the extra steps below.
            switch (kind) {
                case 0: {
                    FinishPaymentActivity finishPaymentActivity = (FinishPaymentActivity) helper;
                    finishPaymentActivity.loadingDialog.cancel();
                    // The server message is matched by substring. code not found and code has
                    // expire also set an error on the discount input, while any other message only
                    // shows a toast.
                    String message = anError.message;
                    if (message.contains("code not found")) {
                        Toast.makeText(finishPaymentActivity, "کد تخفیف پیدا نشد", Toast.LENGTH_SHORT).show();
                        ScreenBinding screenBinding = finishPaymentActivity.binding;
                        screenBinding.inputDiscount.setError("کد تخفیف پیدا نشد");
                        return;
                    } else if (message.contains("code has expire")) {
                        Toast.makeText(finishPaymentActivity, "کد تخفیف فعال نیست", Toast.LENGTH_SHORT).show();
                        ScreenBinding screenBinding2 = finishPaymentActivity.binding;
                        screenBinding2.inputDiscount.setError("کد تخفیف فعال نیست");
                        return;
                    } else {
                        Toast.makeText(finishPaymentActivity, "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                case 1: {
                    SignInActivity signInActivity = (SignInActivity) helper;
                    signInActivity.loadingDialog.cancel();
                    Toast.makeText(signInActivity, "متاسفانه کد ارسال نشد", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 2: {
                    // The sign-up button is enabled again so the form can be resubmitted; binding
                    // is cast to the sign-up layout binding.
                    CheckoutDialogFragment fragment = (CheckoutDialogFragment) helper;
                    Toast.makeText(fragment.requireContext(), "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    ((LayoutDialogSignupBinding) fragment.binding).btnSignUp.setEnabled(true);
                    fragment.loadingDialog.cancel();
                    return;
                }
                default: {
                    // The default kind reads the dialog from store, because in this kind helper
                    // holds the Function1 that onResponse calls.
                    CodeDialogFragment codeDialog = (CodeDialogFragment) store;
                    codeDialog.loadingDialog.cancel();
                    Toast.makeText(codeDialog.requireContext(), "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        /**
         * Gets or creates the InfoRecord for a ViewHolder, taking a fresh one from
         * InfoRecord.obtain and putting it in the ArrayMap, then sets bit 1; the two methods below
         * use the same get-or-create step.
         */
        public final void markAppearedInPreLayout(ViewHolder viewHolder) {
            InfoRecord record = (InfoRecord) ((ArrayMap) store).getOrDefault(viewHolder, null);
            if (record == null) {
                record = InfoRecord.obtain();
                ((ArrayMap) store).put(viewHolder, record);
            }
            record.flags |= 1;
        }

        /**
         * Records post-layout info and sets bit 8, which removeInfoWithFlags treats as POST; a
         * second call replaces the earlier info.
         */
        public final void setPostInfo(ViewHolder viewHolder, ItemInfo info) {
            InfoRecord record = (InfoRecord) ((ArrayMap) store).getOrDefault(viewHolder, null);
            if (record == null) {
                record = InfoRecord.obtain();
                ((ArrayMap) store).put(viewHolder, record);
            }
            record.postInfo = info;
            record.flags |= 8;
        }

        /**
         * Records pre-layout info and sets bit 4, which removeInfoWithFlags treats as PRE; a
         * second call replaces the earlier info.
         */
        public final void setPreInfo(ViewHolder viewHolder, ItemInfo info) {
            InfoRecord record = (InfoRecord) ((ArrayMap) store).getOrDefault(viewHolder, null);
            if (record == null) {
                record = InfoRecord.obtain();
                ((ArrayMap) store).put(viewHolder, record);
            }
            record.preInfo = info;
            record.flags |= 4;
        }

        /**
         * Kind 0 empties both bookkeeping maps. Any other kind resets the whole int array to -1,
         * keeping its length, and drops the pending-update list held in helper.
         */
        public final void clear() {
            switch (kind) {
                case 0:
                    ((ArrayMap) store).clear();
                    ((LongSparseArray) helper).clear();
                    return;
                default:
                    int[] data = (int[]) store;
                    if (data != null) {
                        Arrays.fill(data, -1);
                    }
                    helper = null;
                    return;
            }
        }

        /**
         * Ensures the int array can be indexed at position, with new slots always holding -1.
         * Example: with no array and position 3, it allocates max(3,10)+1 = 11 slots; with 11
         * slots and position 25, the length doubles from 11 to 22 to 44, the 11 old values are
         * copied, and slots 11 to 43 become -1.
         */
        public final void growArray(int position) {
            int[] data = (int[]) store;
            if (data == null) {
                int[] created = new int[Math.max(position, 10) + 1];
                store = created;
                Arrays.fill(created, -1);
                return;
            } else if (position >= data.length) {
                int[] old = (int[]) store;
                int length = old.length;
                while (length <= position) {
                    length *= 2;
                }
                int[] grown = new int[length];
                store = grown;
                System.arraycopy(old, 0, grown, 0, old.length);
                int[] current = (int[]) store;

                // Only the new tail is filled, so the copied entries keep their values.
                Arrays.fill(current, old.length, current.length, -1);
            }
        }

        /**
         * Walks children from fromIndex toward toIndex, excluding toIndex, testing each child's
         * decorated edges against the container's padded bounds. A child matching preferredFlags
         * is returned at once; otherwise the method returns the last child seen that matched
         * acceptableFlags, or null if none did. A zero flag set skips its test.
         */
        public final View findMatchingView(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
            OrientationHelper orientationHelper = (OrientationHelper) store;
            ChildContainer container = orientationHelper.container;
            int startAfterPadding;
            // Orientation 0 takes the left padding as the start bound; any other value takes the
            // top padding.
            switch (orientationHelper.orientation) {
                case 0:
                    startAfterPadding = container.getPaddingLeft();
                    break;
                default:
                    startAfterPadding = container.getPaddingTop();
                    break;
            }
            int endAfterPadding = ((OrientationHelper) store).getEndAfterPadding();
            int step = toIndex > fromIndex ? 1 : -1;
            View view = null;
            while (fromIndex != toIndex) {
                View childAt = ((OrientationHelper) store).container.getChildAt(fromIndex);
                int decoratedStart = ((OrientationHelper) store).getDecoratedStart(childAt);
                int decoratedEnd = ((OrientationHelper) store).getDecoratedEnd(childAt);
                // The single BoundsCheck in helper is overwritten for each child, so its fields
                // hold only the last child tested.
                BoundsCheck boundsCheck = (BoundsCheck) helper;
                boundsCheck.boundsStart = startAfterPadding;
                boundsCheck.boundsEnd = endAfterPadding;
                boundsCheck.start = decoratedStart;
                boundsCheck.end = decoratedEnd;
                if (preferredFlags != 0) {
                    ((BoundsCheck) helper).mode = preferredFlags | 0;
                    if (((BoundsCheck) helper).matches()) {
                        return childAt;
                    }
                }
                if (acceptableFlags != 0) {
                    ((BoundsCheck) helper).mode = acceptableFlags;
                    if (((BoundsCheck) helper).matches()) {
                        view = childAt;
                    }
                }
                fromIndex += step;
            }
            return view;
        }

        /**
         * Clears recorded positions from position up to the next pending update and returns where
         * the cleared run ends. It returns -1 when there is no array or when position lies past
         * its end.
         */
        public final int findFirstGapFrom(int position) {
            if (((int[]) store) == null || position >= ((int[]) store).length) {
                return -1;
            }
            Object updates = helper;
            int endPosition = -1;
            if (updates != null) {
                PendingUpdate match = null;
                if (updates != null) {
                    // An update exactly at position is searched for from the end and removed
                    // first, so it is not taken as the end of the run below.
                    int index = ((List) helper).size() - 1;
                    while (true) {
                        if (index < 0) {
                            break;
                        }
                        PendingUpdate candidate = (PendingUpdate) ((List) helper).get(index);
                        if (candidate.position == position) {
                            match = candidate;
                            break;
                        }
                        index--;
                    }
                }
                if (match != null) {
                    ((List) helper).remove(match);
                }

                int size = ((List) helper).size();
                // The first remaining update at or after position, in list order, bounds the run
                // and is removed from the list.
                for (int index = 0; index < size; index++) {
                    if (((PendingUpdate) ((List) helper).get(index)).position >= position) {
                        endPosition = index;
                        break;
                    }
                }
                int foundIndex = endPosition;
                if (foundIndex != -1) {
                    PendingUpdate next = (PendingUpdate) ((List) helper).get(foundIndex);
                    ((List) helper).remove(foundIndex);
                    endPosition = next.position;
                }
            }
            // With no bounding update, every slot from position to the end is cleared and the
            // array length is returned.
            if (endPosition == -1) {
                Arrays.fill((int[]) store, position, ((int[]) store).length, -1);
                return ((int[]) store).length;
            }
            // Example: with 20 slots, position 5 and a bounding update at 8, slots 5 to 8 are
            // cleared and 9 is returned; an update at or past the last slot is capped, so 20 is
            // returned.
            int min = Math.min(endPosition + 1, ((int[]) store).length);
            Arrays.fill((int[]) store, position, min, -1);
            return min;
        }

        public final boolean matchesView(View view) {
            BoundsCheck boundsCheck = (BoundsCheck) helper;
            OrientationHelper orientationHelper = (OrientationHelper) store;
            ChildContainer container = orientationHelper.container;
            int startAfterPadding;
            switch (orientationHelper.orientation) {
                case 0:
                    startAfterPadding = container.getPaddingLeft();
                    break;
                default:
                    startAfterPadding = container.getPaddingTop();
                    break;
            }
            int endAfterPadding = ((OrientationHelper) store).getEndAfterPadding();
            int decoratedStart = ((OrientationHelper) store).getDecoratedStart(view);
            int decoratedEnd = ((OrientationHelper) store).getDecoratedEnd(view);
            boundsCheck.boundsStart = startAfterPadding;
            boundsCheck.boundsEnd = endAfterPadding;
            boundsCheck.start = decoratedStart;
            boundsCheck.end = decoratedEnd;
            ((BoundsCheck) helper).mode = 0 | 24579;
            return ((BoundsCheck) helper).matches();
        }

        /**
         * Opens count empty slots at position by shifting later entries right, and moves pending
         * updates at or after position up by count. Nothing happens when there is no array or
         * position lies past its end.
         */
        public final void insertPositions(int position, int count) {
            int[] data = (int[]) store;
            if (data != null && position < data.length) {
                // Example: with 11 slots, position 3 and count 2, growArray(5) leaves the length
                // at 11. Slots 3 to 8 move to 5 to 10, the old last two values are dropped, and
                // slots 3 and 4 become -1.
                int shifted = position + count;
                growArray(shifted);
                int[] grown = (int[]) store;
                System.arraycopy(grown, position, grown, shifted, grown.length - position - count);
                Arrays.fill((int[]) store, position, shifted, -1);
                if (((List) helper) != null) {
                    for (int index = ((List) helper).size() - 1; index >= 0; index--) {
                        PendingUpdate update = (PendingUpdate) ((List) helper).get(index);
                        int updatePosition = update.position;
                        if (updatePosition >= position) {
                            update.position = updatePosition + count;
                        }
                    }
                }
            }
        }

        /**
         * Closes count slots at position by shifting later entries left and filling the freed tail
         * with -1. Pending updates inside the removed range are deleted, and those after it move
         * down by count.
         */
        public final void removePositions(int position, int count) {
            int[] data = (int[]) store;
            if (data != null && position < data.length) {
                int end = position + count;
                // Example: with 11 slots, position 3 and count 2, end is 5. Slots 5 to 10 move to
                // 3 to 8 and slots 9 and 10 become -1; an update at 4 is removed and one at 7
                // becomes 5.
                growArray(end);
                int[] grown = (int[]) store;
                System.arraycopy(grown, end, grown, position, grown.length - position - count);
                int[] current = (int[]) store;
                Arrays.fill(current, current.length - count, current.length, -1);
                if (((List) helper) != null) {
                    // Iterating from the end lets remove(index) run without skipping the element
                    // that follows.
                    for (int index = ((List) helper).size() - 1; index >= 0; index--) {
                        PendingUpdate update = (PendingUpdate) ((List) helper).get(index);
                        int updatePosition = update.position;
                        if (updatePosition >= position) {
                            if (updatePosition < end) {
                                ((List) helper).remove(index);
                            } else {
                                update.position = updatePosition - count;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Takes the PRE (flag 4) or POST (flag 8) info out of a ViewHolder's record and clears
         * that bit. It returns null when there is no record or the bit is not set.
         */
        public final ItemInfo removeInfoWithFlags(ViewHolder viewHolder, int flag) {
            int index = ((ArrayMap) store).indexOfKey(viewHolder);
            if (index < 0) {
                return null;
            }

            InfoRecord record = (InfoRecord) ((ArrayMap) store).valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & flag) != 0) {
                    int remaining = ((~flag) & flags);
                    record.flags = remaining;

                    ItemInfo info = null;
                    if (flag == 4) {
                        info = record.preInfo;
                    } else if (flag == 8) {
                        info = record.postInfo;
                    } else {
                        // A flag other than 4 or 8 reaches this point only when it overlaps a set
                        // bit, and it is rejected here.
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }

                    // Neither PRE nor POST info is left, so the record goes back to the pool.
                    if ((remaining & 12) == 0) {
                        ((ArrayMap) store).removeAt(index);
                        // The record is reset before release so the pooled instance holds no info
                        // or flags; bit 1 on its own does not keep the record in the map.
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        InfoRecord.pool.release(record);
                    }

                    return info;
                }
            }
            return null;
        }

        /**
         * Clears bit 1, the flag set by markAppearedInPreLayout, and keeps the other bits; a
         * ViewHolder with no record is ignored.
         */
        public final void clearPreLayoutFlag(ViewHolder viewHolder) {
            InfoRecord record = (InfoRecord) ((ArrayMap) store).getOrDefault(viewHolder, null);
            if (record != null) {
                record.flags &= -2;
            }
        }

        /**
         * Drops a ViewHolder from both maps. The LongSparseArray is scanned from its highest index
         * and only the first entry holding this same instance is removed; then the InfoRecord is
         * reset and returned to the pool.
         */
        public final void removeViewHolder(ViewHolder viewHolder) {
            int index = ((LongSparseArray) helper).size() - 1;
            while (true) {
                if (index < 0) {
                    break;
                } else if (viewHolder == ((LongSparseArray) helper).valueAt(index)) {
                    ((LongSparseArray) helper).removeAt(index);
                    break;
                } else {
                    index--;
                }
            }

            InfoRecord removed = (InfoRecord) ((ArrayMap) store).remove(viewHolder);
            if (removed != null) {
                removed.flags = 0;
                removed.preInfo = null;
                removed.postInfo = null;
                InfoRecord.pool.release(removed);
            }
        }

        /**
         * Builds the bounds-testing form used by findMatchingView and matchesView, pairing the
         * given OrientationHelper with a new BoundsCheck and setting kind to 2.
         */
        public ResponseHandler(OrientationHelper orientationHelper) {
            kind = 2;
            this.store = orientationHelper;
            this.helper = new BoundsCheck();
        }

        /**
         * Takes both fields as given, so callers attach the screen, fragment, function or value
         * that the branches for that kind cast them to.
         */
        public ResponseHandler(Object helper, int kind, Object store) {
            this.kind = kind;
            this.helper = helper;
            this.store = store;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original exception object is thrown as
            // it is; callers write throw sneakyThrow(e) so the compiler treats the branch as
            // ending there.
            throw (T) thrown;
        }
    }
