/*
 * Checks four networks that each wrap a CipherState and change its words in place when transform
 * is called. Each network runs once over a state seeded from a fixed seed, and the result must
 * match four pinned words and a hash of all words. A shared loop then checks three properties for
 * every network: flipping bit 37 on entry changes only bit 37 on exit, passing arrays changes
 * neither the result nor the arrays, and two instances over one state match one instance called
 * twice.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

public class NetworksTest {
    /**
     * A fixed seed gives every run the same starting words, so the pinned values below stay valid.
     */
    private static final long SEED = 2024;
    private static final List<Function<CipherState, BlockTransform>> NETWORKS = List.of(
            BitslicedSubstitution::new, BitslicedSubstitution2::new, BlockTransformer::new, StateUpdater::new);

    /**
     * Seeds a fresh state, runs one transform with null input and output arrays, and returns the
     * state the network changed in place.
     */
    private static CipherState once(Function<CipherState, BlockTransform> network) {
        CipherState state = States.seeded(SEED);
        network.apply(state).transform(null, null);
        return state;
    }

    @Test
    public void bitslicedSubstitutionGivesKnownWords() {
        CipherState s = once(BitslicedSubstitution::new);
        assertArrayEquals(new long[]{0xFF6442044198594BL, 0xB2C02D44F05D36C2L, 0xC0BFFFFFFFEFBEB6L, 0xDE9DE485B04C40DBL},
                new long[]{s.U, s.aT, s.cc, s.l});
        // The hash covers every word in field-name order, so a change to any word fails the test,
        // not just a change to the four pinned ones.
        assertEquals(-25222784, Arrays.hashCode(States.words(s)));
    }

    @Test
    public void bitslicedSubstitution2GivesKnownWords() {
        CipherState s = once(BitslicedSubstitution2::new);
        assertArrayEquals(new long[]{0x4041C0A0040A8452L, 0x139022004031510DL, 0x23A2A0A540C80184L, 0x6463D4E50CCA8ED2L},
                new long[]{s.w157, s.w89, s.w113, s.w45});
        assertEquals(1928883618, Arrays.hashCode(States.words(s)));
    }

    @Test
    public void blockTransformerGivesKnownWords() {
        CipherState s = once(BlockTransformer::new);
        assertArrayEquals(new long[]{0xEFEFFFFFFEFEFBFFL, 0xEFE7FFBDCECEFBFFL, 0xE0C956C67A3022A4L, 0x9A930C0400000581L},
                new long[]{s.w130, s.w151, s.w13, s.w114});
        assertEquals(-2034784091, Arrays.hashCode(States.words(s)));
    }

    @Test
    public void stateUpdaterGivesKnownWords() {
        CipherState s = once(StateUpdater::new);
        assertArrayEquals(new long[]{0x1088CDE6D0C0A92AL, 0x4024440B64240580L, 0x4CE66C4BE625078CL, 0x0CC228408201020CL},
                new long[]{s.s67, s.s48, s.s39, s.s123});
        assertEquals(1115887214, Arrays.hashCode(States.words(s)));
    }

    /** What the classes' comments promise, for each network. */
    @Test
    public void networksKeepLanesApartIgnoreArraysAndShareTheirState() {
        for (Function<CipherState, BlockTransform> network : NETWORKS) {
            // The one-run result from the unflipped seed, which all three checks compare against.
            long[] base = States.words(once(network));

            // Lanes: flipping bit 37 of every word on entry changes bit 37 alone on exit.
            CipherState flipped = States.seeded(SEED);
            long[] entry = States.words(flipped);
            for (int i = 0; i < entry.length; i++) {
                // XOR flips the same bit position in every word and leaves all other bits as
                // seeded.
                States.set(flipped, States.WORDS[i], entry[i] ^ (1L << 37));
            }
            network.apply(flipped).transform(null, null);
            long[] changed = States.words(flipped);
            boolean lane37Differs = false;
            for (int i = 0; i < base.length; i++) {
                long difference = base[i] ^ changed[i];
                // Any difference outside bit 37 fails, so no other bit position may depend on bit
                // 37.
                assertEquals(0, difference & ~(1L << 37));
                lane37Differs |= difference != 0;
            }
            // At least one word must differ at bit 37, so the flip is not simply lost.
            assertTrue(lane37Differs);

            // Arrays: given arrays change nothing that null arrays give, and stay untouched.
            CipherState withArrays = States.seeded(SEED);
            byte[] input = {1, 2, 3, 4};
            byte[] output = new byte[4];
            network.apply(withArrays).transform(input, output);
            // The state is seeded the same way as base, so a match shows the arrays did not affect
            // the result.
            assertArrayEquals(base, States.words(withArrays));
            assertArrayEquals(new byte[]{1, 2, 3, 4}, input);
            // The output array stays all zeros, so the network wrote nothing into it.
            assertArrayEquals(new byte[4], output);

            // Shared state: two networks over one state act as one network called twice.
            CipherState shared = States.seeded(SEED);
            // Two separate instances over one state, each run once.
            network.apply(shared).transform(null, null);
            network.apply(shared).transform(null, null);
            CipherState single = States.seeded(SEED);
            BlockTransform alone = network.apply(single);
            alone.transform(null, null);
            alone.transform(null, null);
            assertArrayEquals(States.words(single), States.words(shared));
            // Compared by hash, the second run must move the state away from the one-run result,
            // so the equality above cannot pass because transform leaves the state unchanged.
            assertNotEquals(Arrays.hashCode(base), Arrays.hashCode(States.words(shared)));
        }
    }
}
