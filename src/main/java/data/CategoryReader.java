/*
 * Reads one category object from a JsonReader stream in one pass and builds the model objects for
 * it. Each puzzle gets a link back to its category. Keys other than name, puzzles and words are
 * skipped. The reader must be positioned at the start of the category object, and it is left just
 * after that object ends.
 */
package data;

import android.util.JsonReader;

import java.io.IOException;

import model.Puzzle;
import model.PuzzleCategory;
import model.PuzzleWord;

/**
 * Reads one category of words1.json: {"name": ..., "puzzles": [{"name": ..., "words": [...]}]}.
 */
public final class CategoryReader {
    public static PuzzleCategory read(JsonReader reader) throws IOException {
        PuzzleCategory category = new PuzzleCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // If the key is absent, category.name stays null.
                category.name = reader.nextString();
            } else if (name.equals("puzzles")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    Puzzle puzzle = readPuzzle(reader);
                    // Sets the back-link as each puzzle is read, so every puzzle in the list
                    // points to this category.
                    puzzle.pack = category;
                    category.puzzles.add(puzzle);
                }
                reader.endArray();
            } else {
                // Skips the whole value, including any nested objects or arrays, so the next
                // nextName lines up with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        return category;
    }

    /**
     * Handles one object of the puzzles array. Words keep their order from the file, and duplicate
     * words are kept.
     */
    static Puzzle readPuzzle(JsonReader reader) throws IOException {
        Puzzle puzzle = new Puzzle();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                puzzle.name = reader.nextString();
            } else if (name.equals("words")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    puzzle.words.add(new PuzzleWord(reader.nextString()));
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return puzzle;
    }
}
