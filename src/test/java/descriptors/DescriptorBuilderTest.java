/*
 * Exercises the serial descriptors that the serializers build for a triple, a unit placeholder, a
 * polymorphic base class and an enum. The tests read element names and element descriptors
 * straight from the descriptor fields, then check text rendering, hashing and the builder's
 * rejection of blank names and repeated elements. The last test checks that a JSON tree writer
 * stores a node under the innermost open tag. Each test builds its own serializers, so no state
 * carries over between tests.
 */
package descriptors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.consent.ConsentLambda;
import app.sequence.SourceIterable;
import encoding.JsonTreeWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.json.JsonElement;
import org.junit.Test;
import serialization.DescriptorFactory;
import serialization.EnumValuesSerializer;
import serializers.BaseClassSerializer;
import serializers.TripleElementsSerializer;
import stubs.PlaceholderSerializer;

public class DescriptorBuilderTest {
    /**
     * Two constants in a fixed order, so the enum descriptor's element names and iteration order
     * can be asserted exactly.
     */
    enum Color { RED, GREEN }

    /**
     * Empty class used only as the polymorphic base; its simple name is what appears inside the
     * Polymorphic serial names below.
     */
    static class Shape {
    }

    @Test
    public void buildsTriplePolymorphicUnitAndEnumDescriptors() {
        EnumValuesSerializer colors = new EnumValuesSerializer("Color", Color.values());
        PlaceholderSerializer unit = new PlaceholderSerializer();
        BaseClassSerializer shapes = new BaseClassSerializer(Reflection.getOrCreateKotlinClass(Shape.class));
        // The cast to ClassDescriptor gives direct access to the parallel elementNames and
        // elementDescriptors arrays, where index i of one matches index i of the other.
        ClassDescriptor triple = (ClassDescriptor) new TripleElementsSerializer(colors, unit, shapes).getDescriptor();

        assertEquals("kotlin.Triple", triple.getSerialName());
        assertArrayEquals(new String[] {"first", "second", "third"}, triple.elementNames);
        // assertSame proves the triple holds the enum serializer's own descriptor instance, not a
        // copy that only compares equal.
        assertSame(colors.getDescriptor(), triple.elementDescriptors[0]);
        assertEquals("kotlin.Unit", triple.elementDescriptors[1].getSerialName());
        assertEquals(StructureKinds.objectKind, triple.elementDescriptors[1].getKind());

        // The polymorphic element arrives wrapped in a ContextualDescriptor, and the two-element
        // type/value structure sits in its original field.
        ContextualDescriptor polymorphic = (ContextualDescriptor) triple.elementDescriptors[2];
        assertEquals("kotlinx.serialization.Polymorphic<Shape>", polymorphic.getSerialName());
        ClassDescriptor original = (ClassDescriptor) polymorphic.original;
        assertArrayEquals(new String[] {"type", "value"}, original.elementNames);
        assertEquals("kotlin.String", original.elementDescriptors[0].getSerialName());
        // The value element repeats the wrapper's serial name but carries ContextualKind, so its
        // concrete shape is only known at run time.
        assertEquals("kotlinx.serialization.Polymorphic<Shape>", original.elementDescriptors[1].getSerialName());
        assertSame(ContextualKind.INSTANCE, original.elementDescriptors[1].getKind());

        EnumDescriptor color = (EnumDescriptor) colors.getDescriptor();
        assertArrayEquals(new String[] {"RED", "GREEN"}, color.elementNames);
        List<String> constants = new ArrayList<>();
        // The SourceIterable built with 1 is expected to yield the enum's element descriptors in
        // declaration order, each named with the enum name as prefix.
        for (Object element : new SourceIterable(color, 1)) {
            constants.add(((SerialDescriptor) element).getSerialName());
        }
        assertEquals(Arrays.asList("Color.RED", "Color.GREEN"), constants);
    }

    @Test
    public void elementTextIsNameThenSerialName() {
        SerialDescriptor color = new EnumValuesSerializer("Color", Color.values()).getDescriptor();
        // The ConsentLambda dispatch built with 12, applied to index 1, renders the second element
        // as its name, a colon, then its serial name.
        assertEquals("GREEN: Color.GREEN", new ConsentLambda(color, 12).invoke(1));
        // Rendering is the serial name followed by every element in that name-colon-serial-name
        // form, comma separated, inside parentheses.
        assertEquals("Color(RED: Color.RED, GREEN: Color.GREEN)", color.toString());
        SerialDescriptor shape = new BaseClassSerializer(Reflection.getOrCreateKotlinClass(Shape.class)).getDescriptor();
        assertEquals("kotlinx.serialization.Polymorphic(type: kotlin.String, value: kotlinx.serialization.Polymorphic<Shape>)",
                ((ContextualDescriptor) shape).original.toString());
    }

    @Test
    public void rejectsBlankNamesAndRepeatedElements() {
        // A name holding only a space counts as blank and is rejected.
        assertThrows(IllegalArgumentException.class, () -> DescriptorFactory.build(" ", StructureKinds.objectKind, new SerialDescriptor[0]));
        DescriptorBuilder builder = new DescriptorBuilder("Pair");
        DescriptorBuilder.element(builder, "first", new PlaceholderSerializer().getDescriptor());
        // Registering the same element name twice fails, and the message names both the element
        // and the builder's serial name.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> DescriptorBuilder.element(builder, "first", new PlaceholderSerializer().getDescriptor()));
        assertEquals("Element with name 'first' is already registered in Pair", e.getMessage());
    }

    @Test
    public void hashFollowsNameAndElements() {
        SerialDescriptor unit = new PlaceholderSerializer().getDescriptor();
        // Two separately built unit descriptors hash alike, so the hash comes from content and not
        // from object identity.
        assertEquals(unit.hashCode(), new PlaceholderSerializer().getDescriptor().hashCode());
        // Changing only the serial name changes the hash.
        assertNotEquals(unit.hashCode(), DescriptorFactory.build("kotlin.Unit2", StructureKinds.objectKind, new SerialDescriptor[0]).hashCode());
        SerialDescriptor shape = ((ContextualDescriptor) new BaseClassSerializer(Reflection.getOrCreateKotlinClass(Shape.class)).getDescriptor()).original;
        // Hash of the two element serial names taken as an ordered list: start at 1, then for each
        // name multiply by 31 and add that name's hash.
        int names = 31 * (31 + "kotlin.String".hashCode()) + "kotlinx.serialization.Polymorphic<Shape>".hashCode();
        // The same list hash over the element kinds, taking the string kind's hash to be the hash
        // of the text STRING.
        int kinds = 31 * (31 + "STRING".hashCode()) + ContextualKind.INSTANCE.hashCode();
        // The descriptor hash folds in the serial name, a constant 1, the name-list hash and the
        // kind-list hash, in that order, multiplying by 31 before each addition.
        int expected = 31 * (31 * (31 * "kotlinx.serialization.Polymorphic".hashCode() + 1) + names) + kinds;
        assertEquals(expected, shape.hashCode());
    }

    @Test
    public void treeWriterStoresNodeUnderLastTag() {
        JsonTreeWriter writer = new JsonTreeWriter();
        writer.tags.add("outer");
        writer.tags.add("inner");
        JsonElement node = new JsonElement();
        // The ConsentLambda dispatch built with 15 stores the node under the last tag only, so the
        // outer tag gets no entry and content holds a single key.
        new ConsentLambda(writer, 15).invoke(node);
        assertSame(node, writer.content.get("inner"));
        assertEquals(1, writer.content.size());
    }
}
