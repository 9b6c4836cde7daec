/*
 * Builds and runs an 11x11 word search grid: startGame stores the words plus a copy sorted longest
 * first and creates empty rows, populateGrid places each word at a random fitting run and fills
 * the other cells with random Cyrillic letters, and onSizeChanged then positions one LetterCell
 * per slot. Touches become a start and end cell through cellAt, directionBetween decides whether
 * the two cells lie on one line, and placementBetween builds the run of slots between them as the
 * shared selection. On release the selection is compared with each placed word; a match marks it
 * found and updates the GameScreen's word list, button and coins, and once every placement is
 * found the reward is stored and the finish dialog is shown. grid is indexed first by the
 * horizontal cell (screen X) and then by the vertical one, both for layout and for hit testing.
 */
package com.teltenor.wordsearch.WordTable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.teltenor.wordsearch.Wordsearch;
import com.teltenor.wordsearch.screens.GameScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import coins.CoinWallet;

import wordsearch.dialogs.GameFinishDialog;

import wordsearch.grid.Direction;
import wordsearch.grid.GridPosition;
import wordsearch.grid.WordSelection;
import wordsearch.grid.WordSlot;

import listeners.GameListener;

import enumutil.DirectionMath;

import views.LetterCell;
import views.WordLabel;

// Сетка букв 11x11, в которой игрок выделяет слова касанием.
public class WordTable extends FrameLayout {
    /**
     * Set by startGame; when a word is found the touch handler reads its label table, buttons,
     * timer and listener.
     */
    public GameScreen gameScreen;
    public Context context;

    /**
     * Filled by startGame and read by populateGrid for filler letters, so startGame has to run
     * first.
     */
    public Character[] alphabet;

    /**
     * 11 lists of 11 slots. startGame creates the outer list with empty inner lists and
     * populateGrid fills them, so onSizeChanged and hasSpareLetters depend on populateGrid having
     * run.
     */
    public ArrayList<ArrayList<WordSlot>> grid;
    /**
     * Cells of the current drag; both are cleared on ACTION_CANCEL, and endCell is also cleared on
     * ACTION_DOWN.
     */
    public GridPosition startCell, endCell;
    /**
     * Every word populateGrid managed to place, in placement order; a word with no fitting run is
     * absent here, so the win check and hintWord only consider placed words.
     */
    public ArrayList<WordSelection> placements = new ArrayList<>();
    /**
     * Copy of words sorted by LengthComparator, longest first, which is the order populateGrid
     * places them in.
     */
    public ArrayList<String> sortedWords = new ArrayList<>();
    /**
     * Words in the order given to startGame; hintWord walks this order to choose which unfound
     * word to point at.
     */
    public ArrayList<String> words = new ArrayList<>();
    /**
     * Run of slots currently highlighted by the drag; replaced by placementBetween results while
     * dragging and compared with placements on release.
     */
    public WordSelection selection;

    /**
     * When false, onTouchEvent ignores every event but still returns true, so those touches are
     * consumed here.
     */
    public boolean touchesEnabled = true;

    public WordTable(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Starts as a placeholder built from a null slot list; the first aligned drag that yields
        // a different run replaces it.
        selection = new WordSelection(context, null);
    }

    // Направление от p1 к p2 (1-8) или 9, если клетки не лежат на одной линии.
    // При длинном выделении допускается отклонение на одну клетку.
    public static int directionBetween(GridPosition p1, GridPosition p2) {
        int p1Row = p1.row;
        int p1Col = p1.col;
        int p2Row = p2.row;
        int p2Col = p2.col;

        // width is the Chebyshev distance, i.e. the number of steps along a straight or diagonal
        // line; above 3 steps the end may miss that line by one cell on each axis.
        int width = Math.max(Math.abs(p1Row - p2Row), Math.abs(p1Col - p2Col));

        int tolerance = 0;

        if(width > 3) {
            tolerance = 1;
        }

        // Needed before the chain below: for equal cells width is 0 and every offset is 0, so the
        // first test would otherwise return 2.
        if(p2Row == p1Row && p2Col == p1Col) {
            return 1;
        }

        // Each offset is how far p2 lies from the cell exactly width steps away on one axis; a
        // direction matches when both its row and column offsets fall within tolerance.
        int rowOffsetDown = p2Row - (p1Row + width);
        int rowOffset = p2Row - p1Row;
        int rowOffsetUp = p2Row - (p1Row - width);
        int colOffsetRight = p2Col - (p1Col + width);
        int colOffset = p2Col - p1Col;
        int colOffsetLeft = p2Col - (p1Col - width);

        // Tests run in this order and the first hit wins. For p1 (2,2) and p2 (6,7): width 5,
        // tolerance 1, rowOffsetDown = -1 and colOffsetRight = 0, with no earlier pair fitting, so
        // 8. For (0,0) to (1,3), width 3 gives tolerance 0, no pair is exact, and the result is 9.
        return Math.abs(rowOffsetDown) <= tolerance && Math.abs(colOffsetLeft) <= tolerance ? 2 :
                Math.abs(rowOffset) <= tolerance && Math.abs(colOffsetLeft) <= tolerance ? 3 :
                        Math.abs(rowOffsetUp) <= tolerance && Math.abs(colOffsetLeft) <= tolerance ? 4 :
                                Math.abs(rowOffsetUp) <= tolerance && Math.abs(colOffset) <= tolerance ? 5 :
                                        Math.abs(rowOffsetUp) <= tolerance && Math.abs(colOffsetRight) <= tolerance ? 6 :
                                                Math.abs(rowOffset) <= tolerance && Math.abs(colOffsetRight) <= tolerance ? 7 :
                                                        Math.abs(rowOffsetDown) <= tolerance && Math.abs(colOffsetRight) <= tolerance ? 8 :
                                                                Math.abs(rowOffsetDown) <= tolerance && Math.abs(colOffset) <= tolerance ? 1 : 9;
    }

    /**
     * Must run before populateGrid, which fills the rows created here and draws filler letters
     * from alphabet.
     */
    public final void startGame(ArrayList<String> words, GameScreen gameScreen) {
        // sortedWords gets a fresh list here, while words is appended to with addAll.
        sortedWords = new ArrayList<>();

        this.gameScreen = gameScreen;

        this.words.addAll(words);
        this.sortedWords.addAll(words);
        LengthComparator comparator = new LengthComparator();
        // Longest first, so the long words are placed while most of the grid is still empty.
        Collections.sort(this.sortedWords, comparator);

        // Outer list of 11 empty rows; populateGrid calls grid.set on these indices, which
        // requires them to exist.
        grid = new ArrayList<>();

        for(int a=0; a<11; a++) {
            ArrayList<WordSlot> slot = new ArrayList<>();
            grid.add(slot);
        }

        // 33 lowercase Cyrillic letters; populateGrid draws filler letters from this array with
        // equal chance.
        alphabet = new Character[] {
                'а' ,
                'б' ,
                'в' ,
                'г' ,
                'д' ,
                'е' ,
                'ё' ,
                'ж' ,
                'з' ,
                'и' ,
                'й' ,
                'к' ,
                'л' ,
                'м' ,
                'н' ,
                'о' ,
                'п' ,
                'р' ,
                'с' ,
                'т' ,
                'у' ,
                'ф' ,
                'х' ,
                'ц' ,
                'ч' ,
                'ш' ,
                'щ' ,
                'ъ' ,
                'ы' ,
                'ь' ,
                'э' ,
                'ю' ,
                'я'
        };
    }

    /**
     * Forces a square view whose side is 90% of the smaller of the two offered sizes.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthWithoutMargin = MeasureSpec.getSize(widthMeasureSpec);
        int heightWithoutMargin = MeasureSpec.getSize(heightMeasureSpec);
        int minWidthWithoutMargin = widthWithoutMargin < heightWithoutMargin ?
                widthWithoutMargin :
                heightWithoutMargin;

        // For example, an offer of 1080 by 1500 gives a 972 by 972 square.
        minWidthWithoutMargin = (int) (minWidthWithoutMargin*0.9);

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(minWidthWithoutMargin, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(minWidthWithoutMargin, MeasureSpec.EXACTLY)
        );
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division: with w = 972 each cell is 88 px, so 11 cells cover 968 px and 4 px
        // stay blank at the right and bottom.
        int cellWidth = w/11;

        for(int x=0; x<11; x++) {
            for(int y=0; y<11; y++) {
                // x is the first grid index and so sets the horizontal position; cellAt uses the
                // same mapping for touches.
                WordSlot slot = grid.get(x).get(y);

                slot.view.setX(cellWidth*x);
                slot.view.setY(cellWidth*y);

                slot.view.setWidth(cellWidth);
                slot.view.setHeight(cellWidth);

                // Делаем шрифты с учетом размера
                slot.view.setTextColor(Color.BLACK);
                // Text height is 60% of the cell in pixels, e.g. 52.8 px for an 88 px cell.
                slot.view.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) cellWidth*0.6f);
            }
        }
    }

    // Поднимаем виды размещённых слов и выделения вместе с их буквами наверх.
    public final void bringWordViewsToFront() {
        // Removing and re-adding a view moves it to the end of the child list, which FrameLayout
        // draws last; raising the letters afterwards keeps them above their overlay.
        for(WordSelection wordSelection : placements) {
            if(wordSelection.view != null) {
                removeView(wordSelection.view);
                addView(wordSelection.view);
                // И буквы
                for(WordSlot slot : wordSelection.slots) {
                    slot.view.bringToFront();
                }
            }
        }

        if(selection != null) {
            if(selection.view != null) {
                // Added after the placement overlays so it draws over found words, with its own
                // letters raised above it.
                addView(selection.view);
                // И буквы
                for(WordSlot slot : selection.slots) {
                    slot.view.bringToFront();
                }
            }
        }
    }

    // Размещаем в сетке слова из sortedWords (самые длинные слова первыми)
    // в случайно выбранных подходящих местах
    public final void populateGrid() {
        // Earlier placements are dropped and every row is rebuilt with empty-text slots, so each
        // cell counts as free.
        placements = new ArrayList<>();

        for(int a=0; a<11; a++) {
            ArrayList<WordSlot> slots = new ArrayList<>();

            for(int b=0; b<11; b++) {
                GridPosition slotPosition = new GridPosition(a, b);
                WordSlot slot = new WordSlot("", slotPosition);
                slots.add(slot);
            }

            grid.set(a, slots);
        }

        // possibleWordsCross collects every fitting candidate, while possibleWords keeps only
        // those that share at least one letter with words already placed.
        for(String word : sortedWords) {
            ArrayList<WordSelection> possibleWords = new ArrayList<>();
            ArrayList<WordSelection> possibleWordsCross = new ArrayList<>();

            for(int p1Row=0; p1Row<11; p1Row++) {
                for(int p1Col=0; p1Col<11; p1Col++) {
                    // Each of the 121 start cells is tried with every direction value.
                    for(int direction : Direction.values()) {

                        WordSelection possibleWord = null;

                        // dist is the number of steps to the last letter; in case 7, a 5-letter
                        // word starting at (3,0) ends at (7,4).
                        int dist = word.length()-1;
                        int p2Row;
                        int p2Col;
                        int multRow;
                        int multCol;

                        // Each case sets the end cell and the per-letter step; the default leaves
                        // -1, which the bounds check below rejects.
                        switch(DirectionMath.ordinal(direction)) {
                            case 0:
                                p2Row = p1Row + dist;
                                p2Col = p1Col;
                                multRow = 1;
                                multCol = 0;
                                break;
                            case 1:
                                p2Row = p1Row + dist;
                                p2Col = p1Col - dist;
                                multRow = 1;
                                multCol = -1;
                                break;
                            case 2:
                                p2Row = p1Row;
                                p2Col = p1Col - dist;
                                multRow = 0;
                                multCol = -1;
                                break;
                            case 3:
                                p2Row = p1Row - dist;
                                p2Col = p1Col - dist;
                                multRow = -1;
                                multCol = -1;
                                break;
                            case 4:
                                p2Row = p1Row - dist;
                                p2Col = p1Col;
                                multRow = -1;
                                multCol = 0;
                                break;
                            case 5:
                                p2Row = p1Row - dist;
                                p2Col = p1Col + dist;
                                multRow = -1;
                                multCol = 1;
                                break;
                            case 6:
                                p2Row = p1Row;
                                p2Col = p1Col + dist;
                                multRow = 0;
                                multCol = 1;
                                break;
                            case 7:
                                p2Row = p1Row + dist;
                                p2Col = p1Col + dist;
                                multRow = 1;
                                multCol = 1;
                                break;
                            default:
                                p2Row = -1;
                                p2Col = -1;
                                multRow = 0;
                                multCol = 0;
                                break;
                        }

                        // Only runs that stay within 0..10 on both axes become candidates; a word
                        // of 12 or more letters never fits and ends up skipped.
                        if(p2Row >= 0
                                && p2Row < 11
                                && p2Col >= 0
                                && p2Col < 11) {

                            ArrayList<WordSlot> selectedSlots = new ArrayList<>();

                            for(int i=0; i<=dist; i++) {
                                // Slots come from grid itself, so writing text into a chosen
                                // candidate changes the grid directly.
                                WordSlot slot = grid.get((p1Row + i*multRow)).get((p1Col + i*multCol));
                                selectedSlots.add(slot);
                            }

                            possibleWord = new WordSelection(context, selectedSlots);
                            possibleWord.direction = direction;
                        }

                        if(possibleWord == null) {
                            continue;
                        }

                        boolean requiredSlots = true;
                        boolean preferredSlots = false;

                        // Проверяем, помещается ли слово в эти слоты
                        for(int a=0; a<word.length(); a++) {
                            String text = possibleWord.slots.get(a).text;
                            // Takes the single letter at position a as a String for the
                            // case-insensitive comparison.
                            String wordText = word.substring(a).substring(0, 1);

                            // Слот занят другой буквой
                            if(!text.equalsIgnoreCase("")
                                    && !text.equalsIgnoreCase(wordText)) {
                                requiredSlots = false;
                                break;
                            }
                        }

                        if(requiredSlots) {
                            // Среди подходящих кандидатов отмечаем те,
                            // которые пересекаются с уже размещённым словом.
                            possibleWordsCross.add(possibleWord);

                            for(int a=0; a<word.length(); a++) {
                                String text = possibleWord.slots.get(a).text;
                                String wordText = word.substring(a).substring(0, 1);

                                // Only a non-empty slot that already holds the same letter counts
                                // as a crossing; empty slots do not set preferredSlots.
                                if(!text.equalsIgnoreCase("")
                                        && text.equalsIgnoreCase(wordText)) {
                                    preferredSlots = true;
                                    break;
                                }
                            }

                            if(preferredSlots) {
                                possibleWords.add(possibleWord);
                            }
                        }
                    }
                }
            }

            // Никаких подходящих слотов не найдено
            if(possibleWordsCross.size() == 0) {
                // The word is left out of placements and the grid stays unchanged for it.
                continue;
            } else {
                // Выбираем подходящего кандидата - сначала проверяем тех, кто может пересечься.
                // Если таковой не найдется - кладем любое подходящее слово куда выйдет.
                Random random = new Random();
                // Crossing candidates are used whenever any exist, otherwise any fitting run; if
                // 40 runs fit and 3 of them cross, one of those 3 is picked at random.
                ArrayList<WordSelection> selectedArray = possibleWords.size() != 0 ? possibleWords : possibleWordsCross;
                WordSelection selection = selectedArray.get(random.nextInt(selectedArray.size()));

                for(int a=0; a<selection.slots.size(); a++) {
                    WordSlot slot = selection.slots.get(a);
                    // Overlapping cells already hold this letter, so rewriting them leaves
                    // crossing words intact; grid.set stores the same slot object back.
                    slot.text = word.substring(a).substring(0, 1);
                    grid.get(slot.cell.row).set(slot.cell.col, slot);
                }

                placements.add(selection);
            }
        }

        // Заполняем любые оставшиеся пустые слоты
        for(int p1Row=0; p1Row<11; p1Row++) {
            ArrayList<WordSlot> slots = grid.get(p1Row);
            for(int p1Col=0; p1Col<11; p1Col++) {
                // Only slots that are still empty get a random letter, and each becomes a new
                // WordSlot, so filler cells belong to no placement.
                if(slots.get(p1Col).text.equalsIgnoreCase("")) {
                    GridPosition position = new GridPosition(p1Row, p1Col);
                    Random random = new Random();
                    WordSlot slot = new WordSlot(alphabet[random.nextInt(alphabet.length)].toString(), position);
                    slots.set(p1Col, slot);
                }
            }
        }

        for(int a=0; a<11; a++) {
            for(int b=0; b<11; b++) {
                WordSlot slot = grid.get(a).get(b);
                // Views are created only now, once all text is final, and added as children in
                // grid order; onSizeChanged later positions and sizes them.
                slot.view = new LetterCell(context);
                // Здесь мы используем View.gravity чтобы центрировать буквы.
                slot.view.setGravity(Gravity.CENTER);
                // Locale.ROOT keeps the uppercasing independent of the device locale.
                slot.view.setText(slot.text.toUpperCase(Locale.ROOT));
                addView(slot.view);
            }
        }
    }

    /**
     * Turns the gesture into a selection: DOWN fixes the start cell, MOVE rebuilds the highlighted
     * run whenever the finger enters a new cell, UP checks the run against placements, and CANCEL
     * clears the drag.
     */
    @Override
    public final boolean onTouchEvent (MotionEvent event) {

        if(touchesEnabled) {
            float x = event.getX();
            float y = event.getY();

            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // cellAt clamps to the grid, so a touch anywhere in the view gives a usable
                    // start cell.
                    startCell = cellAt((int) x, (int) y);
                    endCell = null;
                    if(selection != null) {
                        selection.reset();
                    }
                    bringWordViewsToFront();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Moves that stay inside the last end cell are ignored, so the shake and the
                    // selection update run once per newly entered cell.
                    if(endCell != null) {
                        GridPosition cell = cellAt((int) x, (int) y);
                        if(endCell.row == cell.row && endCell.col == cell.col) {
                            break;
                        }
                    }

                    endCell = cellAt((int) x, (int) y);

                    // Анимируем движение
                    if(endCell.row >= 0
                            && endCell.row < grid.size()
                            && endCell.col >= 0
                            && endCell.col < grid.size()) {
                        View cellView = grid.get(endCell.row).get(endCell.col).view;
                        // Shake amplitude is a twelfth of the cell width, so 88 px gives 7 px each
                        // way; each sweep lasts 100 ms and plays three times, reversing.
                        float cellWidthSmaller = (cellView.getWidth() / 12);
                        Animation shakeAnimation = new TranslateAnimation(-cellWidthSmaller, cellWidthSmaller, 0, 0);
                        shakeAnimation.setDuration(100);
                        shakeAnimation.setInterpolator(new LinearInterpolator());
                        shakeAnimation.setRepeatCount(2);
                        shakeAnimation.setRepeatMode(Animation.REVERSE);
                        cellView.startAnimation(shakeAnimation);

                        int direction = directionBetween(startCell, endCell);

                        // 9 - клетки не лежат на одной линии
                        if(direction != 9) {
                            // placementBetween snaps the end onto the exact line, so a drag
                            // accepted with one cell of slack still highlights a straight run.
                            WordSelection betweenSelection = placementBetween(startCell, endCell);
                            if(selection != null) {
                                // This break leaves the switch, so an unchanged or out-of-grid run
                                // neither redraws nor updates the temporary word.
                                if(betweenSelection == null || selection.sameAs(betweenSelection)) {
                                    break;
                                }

                                selection.reset();
                                selection = betweenSelection;

                                // Overlay 1 is the in-progress highlight; found words get overlay
                                // 2 on release.
                                selection.drawOverlay(1);
                                bringWordViewsToFront();
                            }
                        }

                        if(selection != null && direction != 9) {
                            // Shows the letters of the current run on the game screen while
                            // dragging.
                            gameScreen.setTmpWord(selection.getText());
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    endCell = cellAt((int) x, (int) y);

                    // Direction is recomputed from the release point, which can differ from the
                    // end cell of the last move.
                    int direction = directionBetween(startCell, endCell);

                    if(selection != null) {
                        selection.reset();
                    }

                    if(direction != 9) {
                        // Null when the snapped end lies outside the grid: the reset selection
                        // stays, so it matches no word and later drags still highlight.
                        WordSelection releasedSelection = placementBetween(startCell, endCell);
                        if(releasedSelection != null) {
                            selection = releasedSelection;
                        }
                    }

                    // Проверяем является ли слово valid
                    for(WordSelection wordSelection : placements) {

                        // A placement counts only once: an already found word is skipped even if
                        // the same run is selected again.
                        if(!wordSelection.sameAs(selection)
                                || wordSelection.selected) {
                            continue;
                        }

                        // Marked before the win check below, so this word already counts as found
                        // there.
                        wordSelection.selected = true;
                        wordSelection.drawOverlay(2);

                        String foundWord = selection.getText();
                        gameScreen.startHintAnimation();
                        Wordsearch.soundUtils.playUiSound(3);

                        // Зачёркиваем найденное слово в списке
                        for(WordLabel label : gameScreen.labelWordTable.labels) {
                            // Every label whose text equals the word, ignoring case, is struck
                            // through and dimmed, so repeated words are all marked together.
                            if(label.getText().toString().equalsIgnoreCase(foundWord)) {
                                label.setPaintFlags(label.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                label.setAlpha(0.5f);
                            }
                        }

                        // Once fewer than 12 letters outside placed words remain, the
                        // remove-letters button is turned off.
                        if(!gameScreen.wordTable.hasSpareLetters()) {
                            gameScreen.removeCharsButton.setEnabled(false);
                        }
                        gameScreen.hintRevealed = false;
                        gameScreen.updateCoinsText();

                        // The loop does not stop early; any unfound placement makes allSolved
                        // false.
                        boolean allSolved = true;
                        for(WordSelection placement : placements) {
                            if(!placement.selected) {
                                allSolved = false;
                            }
                        }

                        // Все слова найдены - начисляем монеты и показываем итог
                        if(allSolved) {
                            // The reward from the game timer is added to the current balance, and
                            // apply writes the new total to preferences in the background under
                            // KEY_COINS_DEFAULTS.
                            int reward = gameScreen.gameTimeManager.getEarnedCoins();
                            int coins = CoinWallet.currentCoins() + reward;
                            SharedPreferences.Editor editor = Wordsearch.preferences.edit();
                            editor.putInt("KEY_COINS_DEFAULTS", coins);
                            editor.apply();
                            gameScreen.gameTimeManager.endGame();
                            Wordsearch.soundUtils.playSound(6);
                            new GameFinishDialog(gameScreen, gameScreen.gameTimeManager, gameScreen).show();
                            GameListener listener = gameScreen.gameListener;
                            if(listener != null) {
                                listener.onGameCompleted(gameScreen);
                            }
                        }
                    }

                    // Рисуем невыбранное выделение
                    if(selection != null) {
                        // Whether or not a word matched, the highlight is cleared and its text is
                        // still passed to the temporary word display.
                        selection.reset();
                        gameScreen.setTmpWord(selection.getText());
                    }

                    bringWordViewsToFront();

                    break;

                case MotionEvent.ACTION_CANCEL:
                    startCell = null;
                    endCell = null;
                    if(selection != null) {
                        selection.reset();
                    }
                    bringWordViewsToFront();
                    break;

                default:
                    // Other actions return before invalidate and so cause no redraw.
                    return true;
            }

            invalidate();
        }

        // Returning true for every event, ACTION_DOWN included, keeps the following moves and the
        // release coming to this view.
        return true;
    }

    /**
     * Collects non-empty slots that belong to no placed word and reports whether at least 12
     * remain. After populateGrid every slot has text, so when words use 110 cells only 11 remain
     * and the result is false. remove drops the first equal element, so a cell shared by two words
     * is removed once.
     */
    public final boolean hasSpareLetters() {
        ArrayList<WordSlot> spareLetters = new ArrayList<>();

        for(int a=0; a<11; a++) {
            for(int b=0; b<11; b++) {
                WordSlot slot = grid.get(a).get(b);

                if(!slot.text.equalsIgnoreCase("")) {
                    spareLetters.add(slot);
                }
            }
        }

        for(WordSelection wordSelection : placements) {
            for(WordSlot slot : wordSelection.slots) {
                spareLetters.remove(slot);
            }
        }

        return spareLetters.size() >= 12;
    }

    /**
     * Picks the first word, in startGame order, whose placement is not found yet and shakes that
     * run's first letter cell. Amplitude is a fifth of the cell width (88 px gives 17 px), each
     * sweep lasts 150 ms, and it plays seven times, reversing.
     */
    public final void hintWord() {
        WordSelection exitSelection = null;
        boolean exitLoop = false;
        for(String word : words) {
                if(exitLoop) {
                    break;
                }

                for(WordSelection selection : placements) {
                    if(selection.getText().equalsIgnoreCase(word)) {
                        if(!selection.selected) {
                            exitSelection = selection;
                            exitLoop = true;
                            break;
                        }
                    }
                }
        }

        WordSlot slot = exitSelection.slots.get(0);
        View cellView = slot.view;
        float cellWidthSmaller = (cellView.getWidth() / 5);
        Animation shakeAnimation = new TranslateAnimation(-cellWidthSmaller, cellWidthSmaller, 0, 0);
        shakeAnimation.setDuration(150);
        shakeAnimation.setInterpolator(new LinearInterpolator());
        shakeAnimation.setRepeatCount(6);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        cellView.startAnimation(shakeAnimation);
    }

    /**
     * Maps a touch point to grid indices, x giving the first index and y the second as in
     * onSizeChanged, each clamped to 0..10. With width 968 a slot is 88 px, so x = 500 gives 5 and
     * x = 1000 gives 11, which is clamped to 10.
     */
    public final GridPosition cellAt(int x, int y) {
        int squareWidth = getWidth();
        int slotWidth = squareWidth/11;
        int row = x/slotWidth;
        int col = y/slotWidth;
        row = row < 0 ? 0 : row;
        row = row >= 11 ? 10 : row;
        col = col < 0 ? 0 : col;
        col = col < 11 ? col : 10;
        return new GridPosition(row, col);
    }

    /**
     * Builds the run of width+1 grid slots starting at p1 in the direction directionBetween
     * reports, or returns null when that run would leave the grid. The end is recomputed from
     * width and the step, so an end accepted with one cell of slack is snapped onto the line. The
     * run holds the grid's own slot objects, the same ones placements refer to.
     */
    public final WordSelection placementBetween(GridPosition p1, GridPosition p2) {
        int p1Row = p1.row;
        int p1Col = p1.col;
        int p2Row = p2.row;
        int p2Col = p2.col;

        int width = Math.max(Math.abs(p1Row - p2Row), Math.abs(p1Col - p2Col));
        int direction = directionBetween(p1, p2);
        int endRow;
        int endCol;
        int multRow;
        int multCol;

        switch(DirectionMath.ordinal(direction)) {
            case 0:
                endRow = p1Row + width;
                endCol = p1Col;
                multRow = 1;
                multCol = 0;
                break;
            case 1:
                endRow = p1Row + width;
                endCol = p1Col - width;
                multRow = 1;
                multCol = -1;
                break;
            case 2:
                endRow = p1Row;
                endCol = p1Col - width;
                multRow = 0;
                multCol = -1;
                break;
            case 3:
                endRow = p1Row - width;
                endCol = p1Col - width;
                multRow = -1;
                multCol = -1;
                break;
            case 4:
                endRow = p1Row - width;
                endCol = p1Col;
                multRow = -1;
                multCol = 0;
                break;
            case 5:
                endRow = p1Row - width;
                endCol = p1Col + width;
                multRow = -1;
                multCol = 1;
                break;
            case 6:
                endRow = p1Row;
                endCol = p1Col + width;
                multRow = 0;
                multCol = 1;
                break;
            case 7:
                endRow = p1Row + width;
                endCol = p1Col + width;
                multRow = 1;
                multCol = 1;
                break;
            default:
                // Any ordinal outside 0..7 lands here, and the -1 end then fails the bounds check,
                // so null is returned.
                endRow = -1;
                endCol = -1;
                multRow = 0;
                multCol = 0;
                break;
        }

        // Убеждаемся, что мы не выходим за границы
        if(endRow >= 0
                && endRow < 11
                && endCol >= 0
                && endCol < 11) {

            ArrayList<WordSlot> selectedSlots = new ArrayList<>();
            for(int i=0; i<=width; i++) {
                WordSlot slot = grid.get(p1Row + i*multRow).get(p1Col + i*multCol);
                selectedSlots.add(slot);
            }
            WordSelection selection = new WordSelection(context, selectedSlots);
            selection.direction = direction;

            return selection;
        } else {
            return null;
        }
    }

    public void setTouchesEnabled(boolean touchesEnabled) {
        this.touchesEnabled = touchesEnabled;
    }
}
