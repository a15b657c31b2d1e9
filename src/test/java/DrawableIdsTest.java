/*
 * Reads every declared field of both drawable classes by reflection and checks three rules: a name
 * found in both classes keeps one id, no id serves two names, and each class's ids have 0x7f07 in
 * their top 16 bits and rise in name order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Reads both drawable classes as compiled and checks the rules their ids keep. */
public class DrawableIdsTest {

    private static final Class<?>[] CLASSES = {b.a.drawable.class, c.c.b.b.drawable.class};

    @Test
    public void sharedNamesKeepOneIdAndNoIdStandsForTwoNames() throws IllegalAccessException {
        Map<String, Integer> idByName = new HashMap<>();
        Map<Integer, String> nameById = new HashMap<>();
        for (Class<?> type : CLASSES) {
            for (Field field : type.getDeclaredFields()) {
                String name = field.getName();
                int id = field.getInt(null);
                // put returns the id already stored for this name, so only a name met in an
                // earlier class reaches the check.
                Integer earlierId = idByName.put(name, id);
                if (earlierId != null) {
                    assertEquals(type.getName() + "." + name, earlierId.intValue(), id);
                }
                // The reverse map catches two different names sharing one id, whether they sit in
                // the same class or in both.
                String earlierName = nameById.put(id, name);
                if (earlierName != null) {
                    assertEquals("id 0x" + Integer.toHexString(id), earlierName, name);
                }
            }
        }
    }

    @Test
    public void fieldsArePublicStaticFinalIntsRisingInNameOrder() throws IllegalAccessException {
        int mask = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        for (Class<?> type : CLASSES) {
            Field[] fields = type.getDeclaredFields();
            // getDeclaredFields returns fields in no set order, so sorting by name is what makes
            // the rising check follow alphabetical order.
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            // Starting at MIN_VALUE lets the first field pass, and the strict greater-than also
            // rejects two equal ids next to each other.
            int previous = Integer.MIN_VALUE;
            for (Field field : fields) {
                String where = type.getName() + "." + field.getName();
                assertEquals(where, mask, field.getModifiers() & mask);
                assertEquals(where, int.class, field.getType());
                int id = field.getInt(null);
                // The unsigned shift keeps only the top 16 bits, so 0x7f070001 >>> 16 gives
                // 0x7f07.
                assertEquals(where, 0x7f07, id >>> 16);
                assertTrue(where + " does not rise above the name before it", id > previous);
                previous = id;
            }
        }
    }
}
