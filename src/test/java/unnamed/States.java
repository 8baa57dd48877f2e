/*
 * Reads CipherState's declared fields by reflection in name order, fills each with successive
 * Random.nextLong values from a seed, and reads them back into an array in that same order.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;

/** Builds CipherStates from a seed and reads all their words, fields taken in name order. */
final class States {
    static final Field[] WORDS = CipherState.class.getDeclaredFields();

    static {
        // getDeclaredFields returns fields in no set order. Sorting by name fixes which random
        // value each field gets and the index order that words and WORDS share.
        Arrays.sort(WORDS, Comparator.comparing(Field::getName));
    }

    private States() {
    }

    static CipherState seeded(long seed) {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            set(state, word, random.nextLong());
        }
        return state;
    }

    static long[] words(CipherState state) {
        long[] words = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            try {
                words[i] = WORDS[i].getLong(state);
            } catch (IllegalAccessException e) {
                // A reflection access failure becomes an AssertionError, so the calling test
                // fails.
                throw new AssertionError(e);
            }
        }
        return words;
    }

    static void set(CipherState state, Field word, long value) {
        try {
            word.setLong(state, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
