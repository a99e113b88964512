/*
 * Holds the home screen's views as final fields, which the constructor fills from its arguments in
 * one pass without any lookup of its own. Eight extra fields give some of the same views a second
 * name. They are assigned from the same arguments, so they point to the very same objects, and
 * state set through either name is seen through the other.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public final class HomeScreenBinding {
  /**
   * Ten cards, in the same order as the constructor's card parameters. Four of them also have
   * alias fields below, and one of those four has two.
   */
  @NonNull
  public final MaterialCardView cardPrimary;

  @NonNull
  public final MaterialCardView cardSecondary;

  @NonNull
  public final MaterialCardView cardTertiary;

  @NonNull
  public final MaterialCardView cardQuaternary;

  @NonNull
  public final MaterialCardView cardQuinary;

  @NonNull
  public final MaterialCardView cardSenary;

  @NonNull
  public final MaterialCardView cardSeptenary;

  @NonNull
  public final MaterialCardView cardOctonary;

  @NonNull
  public final MaterialCardView cardNonary;

  @NonNull
  public final MaterialCardView cardDenary;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final RecyclerView listThird;

  @NonNull
  public final RecyclerView listFourth;

  @NonNull
  public final RecyclerView listFifth;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Thirteen labels, in constructor order; none of them has an alias.
   */
  @NonNull
  public final MaterialTextView labelFirst;

  @NonNull
  public final MaterialTextView labelSecond;

  @NonNull
  public final MaterialTextView labelThird;

  @NonNull
  public final MaterialTextView labelFourth;

  @NonNull
  public final MaterialTextView labelFifth;

  @NonNull
  public final MaterialTextView labelSixth;

  @NonNull
  public final MaterialTextView labelSeventh;

  @NonNull
  public final MaterialTextView labelEighth;

  @NonNull
  public final MaterialTextView labelNinth;

  @NonNull
  public final MaterialTextView labelTenth;

  @NonNull
  public final MaterialTextView labelEleventh;

  @NonNull
  public final MaterialTextView labelTwelfth;

  @NonNull
  public final MaterialTextView labelThirteenth;

  /** The same views under their layout names, as the configurator's callbacks read them. */
  @NonNull
  public final MaterialCardView cardGraphic2;

  @NonNull
  public final MaterialCardView cardHard1;

  @NonNull
  public final MaterialCardView cardHard2;

  @NonNull
  public final MaterialCardView cardH2;

  @NonNull
  public final MaterialCardView cardRam;

  @NonNull
  public final AppCompatImageView cpuDropImage;

  @NonNull
  public final AppCompatImageView gpu1DropImage;

  @NonNull
  public final AppCompatImageView gpu2DropImage;

  /**
   * Every final field must be assigned exactly once here. Adding a view therefore means adding a
   * parameter and an assignment, plus an alias line if the view has a second name.
   */
  public HomeScreenBinding(@NonNull CoordinatorLayout root,
      @NonNull MaterialCardView cardPrimary, @NonNull MaterialCardView cardSecondary,
      @NonNull MaterialCardView cardTertiary, @NonNull MaterialCardView cardQuaternary,
      @NonNull MaterialCardView cardQuinary, @NonNull MaterialCardView cardSenary,
      @NonNull MaterialCardView cardSeptenary, @NonNull MaterialCardView cardOctonary,
      @NonNull MaterialCardView cardNonary, @NonNull MaterialCardView cardDenary,
      @NonNull Chip chipFirst, @NonNull Chip chipSecond, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
      @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
      @NonNull RecyclerView listThird, @NonNull RecyclerView listFourth,
      @NonNull RecyclerView listFifth, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView labelFirst, @NonNull MaterialTextView labelSecond,
      @NonNull MaterialTextView labelThird, @NonNull MaterialTextView labelFourth,
      @NonNull MaterialTextView labelFifth, @NonNull MaterialTextView labelSixth,
      @NonNull MaterialTextView labelSeventh, @NonNull MaterialTextView labelEighth,
      @NonNull MaterialTextView labelNinth, @NonNull MaterialTextView labelTenth,
      @NonNull MaterialTextView labelEleventh, @NonNull MaterialTextView labelTwelfth,
      @NonNull MaterialTextView labelThirteenth) {
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardTertiary = cardTertiary;
    this.cardQuaternary = cardQuaternary;
    this.cardQuinary = cardQuinary;
    this.cardSenary = cardSenary;
    this.cardSeptenary = cardSeptenary;
    this.cardOctonary = cardOctonary;
    this.cardNonary = cardNonary;
    this.cardDenary = cardDenary;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
    this.listFourth = listFourth;
    this.listFifth = listFifth;
    this.scrollView = scrollView;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    this.labelTenth = labelTenth;
    this.labelEleventh = labelEleventh;
    this.labelTwelfth = labelTwelfth;
    this.labelThirteenth = labelThirteenth;
    // Aliases take the argument objects directly: cardGraphic2 is cardQuaternary, cardHard1 is
    // cardQuinary and cardRam is cardDenary.
    this.cardGraphic2 = cardQuaternary;
    this.cardHard1 = cardQuinary;
    // cardHard2 and cardH2 both hold cardSenary. A view keeps only one click listener, so a
    // listener set through one name replaces any set through the other.
    this.cardHard2 = cardSenary;
    this.cardH2 = cardSenary;
    this.cardRam = cardDenary;
    // The drop images map to the three icons in order: cpuDropImage is iconFirst, gpu1DropImage is
    // iconSecond and gpu2DropImage is iconThird.
    this.cpuDropImage = iconFirst;
    this.gpu1DropImage = iconSecond;
    this.gpu2DropImage = iconThird;
  }
}
