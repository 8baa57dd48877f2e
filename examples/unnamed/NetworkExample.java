package unnamed;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Fills the words of one CipherState from a fixed seed, runs each of the four networks once over
 * it, and prints a few words after each.
 */
public class NetworkExample {

    public static void main(String[] args) throws IllegalAccessException {
        CipherState state = new CipherState();
        Random random = new Random(7);
        for (Field word : CipherState.class.getDeclaredFields()) {
            word.setLong(state, random.nextLong());
        }

        new BitslicedSubstitution(state).transform(null, null);
        System.out.printf("BitslicedSubstitution:  U=%016x aT=%016x l=%016x%n", state.U, state.aT, state.l);
        new BitslicedSubstitution2(state).transform(null, null);
        System.out.printf("BitslicedSubstitution2: w45=%016x w89=%016x w157=%016x%n", state.w45, state.w89, state.w157);
        new BlockTransformer(state).transform(null, null);
        System.out.printf("BlockTransformer:       w13=%016x w114=%016x w130=%016x%n", state.w13, state.w114, state.w130);
        new StateUpdater(state).transform(null, null);
        System.out.printf("StateUpdater:           s39=%016x s48=%016x s67=%016x%n", state.s39, state.s48, state.s67);
    }
}
