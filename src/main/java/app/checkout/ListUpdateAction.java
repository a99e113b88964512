package app.checkout;

import android.os.Handler;
import android.view.View;

import app.adapters.ProductAdapter;
import app.adapters.ProductDiffCallback;
import app.payment.callbacks.AdapterListUpdateCallback;
import app.payment.callbacks.BatchingListUpdateCallback;
import app.payment.callbacks.Diagonal;
import app.payment.callbacks.DiffRange;
import app.payment.callbacks.DiffResult;
import app.payment.callbacks.PostponedUpdate;
import app.payment.callbacks.Snake;
import app.support.ProductFilter;
import functions.SingleArgFunction;
import androidx.core.graphics.Insets;
import checks.NullChecks;
import lambda.LambdaBase;
import results.ResultUtils;
import ui.MainActivityBinding;
import values.UnitValue;

import com.bradato.work.laptop313.act.MainActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One function object per kind. Kind 0 applies window insets, 1 reloads the data, 2 to 4 set one
 * filter field, and any other kind diffs a new product list into the adapter. Every branch returns
 * UnitValue.INSTANCE.
 */
public final class ListUpdateAction extends LambdaBase implements SingleArgFunction {

    public final int kind;
    public final MainActivity activity;

    public ListUpdateAction(MainActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The top inset becomes the app bar's top padding and the bottom inset becomes
                // listProduct's bottom padding. The other paddings are kept. For example, insets
                // of 63 and 42 give those two paddings.
                Insets insets = (Insets) obj;
                NullChecks.checkNotNullParameter(insets, "it");
                MainActivityBinding mainActivityBinding = activity.binding;
                if (mainActivityBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View view = mainActivityBinding.appbarLayout;
                NullChecks.checkNotNullExpressionValue(view, "binding.appbarLayout");
                int paddingStart = view.getPaddingStart();
                int paddingEnd = view.getPaddingEnd();
                int paddingBottom = view.getPaddingBottom();
                view.setPaddingRelative(paddingStart, insets.top, paddingEnd, paddingBottom);
                MainActivityBinding mainActivityBinding2 = activity.binding;
                if (mainActivityBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View recyclerView = mainActivityBinding2.listProduct;
                NullChecks.checkNotNullExpressionValue(recyclerView, "binding.listProduct");
                recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), insets.bottom);
                return unit;
            }
            case 1: {
                View it = (View) obj;
                NullChecks.checkNotNullParameter(it, "it");
                int cart = MainActivity.INITIAL_STATE;
                activity.loadData();
                return unit;
            }
            // Kinds 2 to 4 share this path; applyFilter picks the field from kind.
            case 2:
                applyFilter(((Number) obj).intValue());
                return unit;
            case 3:
                applyFilter(((Number) obj).intValue());
                return unit;
            case 4:
                applyFilter(((Number) obj).intValue());
                return unit;
            default: {
                // obj must be an ArrayList of products. After the diff it replaces the adapter's
                // list.
                ArrayList items = (ArrayList) obj;
                NullChecks.checkNotNullParameter(items, "it");
                ProductAdapter productAdapter = activity.adapterProducts;
                if (productAdapter == null) {
                    NullChecks.throwUninitialized("adapterProducts");
                    throw null;
                }
                ArrayList oldList = productAdapter.products;
                // Myers diff between the shown and the new product list, dispatched to the adapter in batches.
                ProductDiffCallback callback = new ProductDiffCallback(oldList, items);
                int oldSize = callback.oldItems.size();
                int newSize = callback.newItems.size();
                ArrayList diagonalsList = new ArrayList<>();
                ArrayList rangeStack = new ArrayList<>();
                rangeStack.add(new DiffRange(oldSize, newSize));
                // Rounds the combined size up to even and adds one, so each diagonal k fits at
                // index k + half. For example, sizes 3 and 4 give max 9 and half 4.
                int max = (oldSize + newSize + 1) / 2 * 2 + 1;
                int[] forward = new int[max];
                int half = max / 2;
                int[] reverse = new int[max];
                // Ranges that yield no snake are kept here for reuse as later left sub-ranges.
                ArrayList rangePool = new ArrayList<>();
                while (!rangeStack.isEmpty()) {
                    // Ranges are taken last in, first out. After a split, the right part is pushed
                    // last and is handled first.
                    DiffRange range = (DiffRange) rangeStack.remove(rangeStack.size() - 1);
                    int oldEnd = range.oldListEnd;
                    int oldStart = range.oldListStart;
                    int oldLength = oldEnd - oldStart;
                    Snake snake;
                    search: {
                        // A range with an empty side has no snake to find. Its items surface
                        // during dispatch as plain inserts or removals.
                        if (oldLength >= 1) {
                            int newLength = range.newListEnd - range.newListStart;
                            if (newLength >= 1) {
                                // maxD is half the combined length, rounded up. Lengths 3 and 4
                                // give 4.
                                int maxD = (newLength + oldLength + 1) / 2;
                                // Both passes are seeded on diagonal 1, so at d = 0 the k + 1
                                // lookups read oldStart going forward and oldEnd going in reverse.
                                int center = half + 1;
                                forward[center] = oldStart;
                                reverse[center] = oldEnd;
                                for (int d = 0; d < maxD; d++) {
                                    // The passes can only meet on the forward side when the size
                                    // difference is odd, and on the reverse side when it is even.
                                    // Lengths 3 and 4 give delta -1, so the forward pass checks.
                                    boolean checkInForward = Math.abs(range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart)) % 2 == 1;
                                    int delta = range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart);
                                    int minK = -d;
                                    int k = minK;
                                    while (true) {
                                        if (k > d) {
                                            snake = null;
                                            break;
                                        }
                                        int start;
                                        int x;
                                        // At k == -d the step must come from k + 1, and at k == d
                                        // from k - 1. Otherwise the step takes whichever neighbour
                                        // reached further in the old list.
                                        if (k != minK && (k == d || forward[k + 1 + half] <= forward[k - 1 + half])) {
                                            start = forward[k - 1 + half];
                                            x = start + 1;
                                        } else {
                                            start = forward[k + 1 + half];
                                            x = start;
                                        }
                                        int y = x - range.oldListStart + range.newListStart - k;
                                        // For a step that keeps x, the snake starts one row up, so
                                        // startY records y - 1.
                                        int startY = d != 0 && x == start ? y - 1 : y;
                                        // Follow the diagonal while the items match.
                                        for (; x < range.oldListEnd && y < range.newListEnd && callback.areContentsTheSame(x, y); x++, y++) {}
                                        forward[k + half] = x;
                                        if (checkInForward) {
                                            int reverseK = delta - k;
                                            // The reverse diagonal counts only if the previous
                                            // reverse pass reached it, meaning reverseK is within
                                            // minK + 1 to d - 1. The passes overlap once the
                                            // reverse x is at or before the forward x.
                                            if (reverseK >= minK + 1 && reverseK <= d - 1 && reverse[reverseK + half] <= x) {
                                                snake = new Snake();
                                                snake.startX = start;
                                                snake.startY = startY;
                                                snake.endX = x;
                                                snake.endY = y;
                                                snake.reverse = false;
                                                break;
                                            }
                                        }
                                        k += 2;
                                    }
                                    if (snake != null) {
                                        break search;
                                    }
                                    int reverseDelta = range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart);
                                    boolean checkInReverse = reverseDelta % 2 == 0;
                                    int k2 = minK;
                                    while (true) {
                                        if (k2 > d) {
                                            snake = null;
                                            break;
                                        }
                                        int end;
                                        int x;
                                        if (k2 != minK && (k2 == d || reverse[k2 + 1 + half] >= reverse[k2 - 1 + half])) {
                                            end = reverse[k2 - 1 + half];
                                            x = end - 1;
                                        } else {
                                            end = reverse[k2 + 1 + half];
                                            x = end;
                                        }
                                        // In the reverse pass, y is measured back from the range
                                        // end along diagonal k2.
                                        int y = range.newListEnd - (range.oldListEnd - x - k2);
                                        int endY = d != 0 && x == end ? y + 1 : y;
                                        while (x > range.oldListStart && y > range.newListStart) {
                                            int previousX = x - 1;
                                            int previousY = y - 1;
                                            if (!callback.areContentsTheSame(previousX, previousY)) {
                                                break;
                                            }
                                            x = previousX;
                                            y = previousY;
                                        }
                                        reverse[k2 + half] = x;
                                        int forwardK;
                                        // The overlap test runs against the forward pass of the
                                        // same d, so forwardK may reach d itself.
                                        if (!checkInReverse || (forwardK = reverseDelta - k2) < minK || forwardK > d || forward[forwardK + half] < x) {
                                            k2 += 2;
                                            continue;
                                        }
                                        snake = new Snake();
                                        snake.startX = x;
                                        snake.startY = y;
                                        snake.endX = end;
                                        snake.endY = endY;
                                        snake.reverse = true;
                                        break;
                                    }
                                    if (snake != null) {
                                        break search;
                                    }
                                }
                            }
                        }
                        snake = null;
                    }
                    if (snake != null) {
                        // Only snakes with matching items become a Diagonal. When the x and y
                        // spans differ, the single insert or delete step is excluded. A forward
                        // snake has that step at its start, so the start moves one along the
                        // longer axis. A reverse snake has it at its end, so its start is kept.
                        if (Math.min(snake.endX - snake.startX, snake.endY - snake.startY) > 0) {
                            int endY = snake.endY;
                            int startY = snake.startY;
                            int yDiff = endY - startY;
                            int endX = snake.endX;
                            int startX = snake.startX;
                            int xDiff = endX - startX;
                            Diagonal diagonal;
                            if (yDiff != xDiff) {
                                if (snake.reverse) {
                                    diagonal = new Diagonal(startX, startY, Math.min(endX - startX, endY - startY));
                                } else {
                                    int y;
                                    int x;
                                    if (yDiff > xDiff) {
                                        y = startY + 1;
                                        x = startX;
                                    } else {
                                        x = startX + 1;
                                        y = startY;
                                    }
                                    diagonal = new Diagonal(x, y, Math.min(endX - startX, endY - startY));
                                }
                            } else {
                                diagonal = new Diagonal(startX, startY, xDiff);
                            }
                            diagonalsList.add(diagonal);
                        }
                        // The part before the snake is pushed first. The current range object is
                        // reused for the part after it.
                        DiffRange left;
                        if (rangePool.isEmpty()) {
                            left = new DiffRange();
                        } else {
                            left = (DiffRange) rangePool.remove(rangePool.size() - 1);
                        }
                        left.oldListStart = range.oldListStart;
                        left.newListStart = range.newListStart;
                        left.oldListEnd = snake.startX;
                        left.newListEnd = snake.startY;
                        rangeStack.add(left);
                        range.oldListEnd = range.oldListEnd;
                        range.newListEnd = range.newListEnd;
                        range.oldListStart = snake.endX;
                        range.newListStart = snake.endY;
                        rangeStack.add(range);
                    } else {
                        rangePool.add(range);
                    }
                }
                // The diagonals are found out of order and must be sorted before DiffResult
                // derives the item statuses from them.
                Collections.sort(diagonalsList, ResultUtils.DIAGONAL_COMPARATOR);
                DiffResult callback2 = new DiffResult(callback, diagonalsList, forward, reverse);
                // The adapter's backing list holds the new items before any notification goes out,
                // so positions bound during dispatch read new content.
                oldList.clear();
                oldList.addAll(items);
                AdapterListUpdateCallback adapterListUpdateCallback = new AdapterListUpdateCallback(productAdapter);
                BatchingListUpdateCallback batchingCallback;
                // Events pass through batching. dispatchLastEvent is called once at the end so the
                // last held event reaches the adapter.
                if ((Object) adapterListUpdateCallback instanceof BatchingListUpdateCallback) {
                    batchingCallback = (BatchingListUpdateCallback) (Object) adapterListUpdateCallback;
                } else {
                    batchingCallback = new BatchingListUpdateCallback(adapterListUpdateCallback);
                }
                ArrayDeque postponedUpdates = new ArrayDeque<>();
                // The walk runs from the last diagonal to the first, and each gap is walked back
                // to front. A position reported for an item therefore still holds for every
                // unvisited item before it.
                int diagonalIndex = diagonalsList.size() - 1;
                int currentListSize = callback2.oldListSize;
                int posInNew = callback2.newListSize;
                int posInOld = currentListSize;
                while (diagonalIndex >= 0) {
                    Diagonal diagonal = (Diagonal) diagonalsList.get(diagonalIndex);
                    int diagonalX = diagonal.x;
                    int diagonalSize = diagonal.size;
                    int endX = diagonalX + diagonalSize;
                    int diagonalY = diagonal.y;
                    int endY = diagonalSize + diagonalY;
                    int[] oldStatuses;
                    while (true) {
                        oldStatuses = callback2.oldItemStatuses;
                        if (posInOld <= endX) {
                            break;
                        }
                        posInOld--;
                        int status = oldStatuses[posInOld];
                        // A status with bit 4 or 8 set is a move whose partner is status >> 4. Bit
                        // 4 also reports a content change.
                        if ((status & 0xc) != 0) {
                            PostponedUpdate postponedUpdate = DiffResult.findPostponedUpdate(postponedUpdates, status >> 4, false);
                            if (postponedUpdate != null) {
                                // Postponed positions are stored counted from the end, so they
                                // survive inserts and removals made below them. With a size of 10,
                                // a stored 2 maps back to position 7.
                                int updatedNewPos = currentListSize - postponedUpdate.currentPos - 1;
                                batchingCallback.onMoved(posInOld, updatedNewPos);
                                if ((status & 4) != 0) {
                                    batchingCallback.onChanged(updatedNewPos, 1, null);
                                }
                            } else {
                                // The other end of this move has not been visited yet, so the move
                                // is held until its new-list item is reached.
                                postponedUpdates.add(new PostponedUpdate(posInOld, currentListSize - posInOld - 1, true));
                            }
                        } else {
                            batchingCallback.onRemoved(posInOld, 1);
                            currentListSize--;
                        }
                    }
                    while (posInNew > endY) {
                        posInNew--;
                        int status = callback2.newItemStatuses[posInNew];
                        if ((status & 0xc) != 0) {
                            PostponedUpdate postponedUpdate = DiffResult.findPostponedUpdate(postponedUpdates, status >> 4, true);
                            if (postponedUpdate == null) {
                                postponedUpdates.add(new PostponedUpdate(posInNew, currentListSize - posInOld, false));
                            } else {
                                // The held old item is converted back from its end-relative
                                // position and moved to posInOld.
                                batchingCallback.onMoved(currentListSize - postponedUpdate.currentPos - 1, posInOld);
                                if ((status & 4) != 0) {
                                    batchingCallback.onChanged(posInOld, 1, null);
                                }
                            }
                        } else {
                            // All inserts in a gap go at the gap's old position. Walking backwards
                            // keeps them in order.
                            batchingCallback.onInserted(posInOld, 1);
                            currentListSize++;
                        }
                    }
                    posInOld = diagonal.x;
                    int position = posInOld;
                    for (int i = 0; i < diagonalSize; i++) {
                        // Inside a diagonal, a low nibble of 2 marks an item that stays in place
                        // but whose contents changed.
                        if ((oldStatuses[position] & 0xf) == 2) {
                            batchingCallback.onChanged(position, 1, null);
                        }
                        position++;
                    }
                    diagonalIndex--;
                    posInNew = diagonalY;
                }
                batchingCallback.dispatchLastEvent();
                new Handler(activity.getMainLooper()).postDelayed(new MainActivityRunnable(activity, 3), 120L);
                return unit;
            }
        }
    }

    /**
     * Kind 2 sets type, kind 3 sets categoryId, and any other kind sets priceRange. Each then
     * reruns applyFilters. Throws if filterLaptops has not been assigned yet.
     */
    public final void applyFilter(int value) {
        switch (this.kind) {
            case 2:
                ProductFilter productFilter = this.activity.filterLaptops;
                if (productFilter != null) {
                    productFilter.type = value;
                    productFilter.applyFilters();
                    return;
                }
                NullChecks.throwUninitialized("filterLaptops");
                throw null;
            case 3:
                ProductFilter productFilter2 = this.activity.filterLaptops;
                if (productFilter2 != null) {
                    productFilter2.categoryId = value;
                    productFilter2.applyFilters();
                    return;
                }
                NullChecks.throwUninitialized("filterLaptops");
                throw null;
            default:
                ProductFilter productFilter3 = this.activity.filterLaptops;
                if (productFilter3 != null) {
                    productFilter3.priceRange = value;
                    productFilter3.applyFilters();
                    return;
                }
                NullChecks.throwUninitialized("filterLaptops");
                throw null;
        }
    }
}
