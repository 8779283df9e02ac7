/*
 * Checks that a customer's presentation reaches the experiment host. The test covers its two
 * images, the text of four labels, clicks that switch the host's view area and zoom, clicks that
 * show and hide the inspect panel, and the view areas the customer reports.
 */
package onlineshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.ExperimentHost;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ViewArea;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PresentationTest {

    @Test
    void labelsClicksAndViewAreasReachTheHost() {
        Example example = Worlds.load("days=2", "customers=Anna");
        example.run();
        OS_Customer anna = example.customers.get(0);
        assertEquals(1, anna.image.getImages().size());
        assertEquals(1, anna.image1.getImages().size());

        for (ShapeText label : List.of(anna.text, anna.text1, anna.text6, anna.text29)) {
            // The labels take their text only when their dynamic properties are updated.
            label.updateDynamicProperties();
        }
        assertEquals("Anna", anna.text.getText());
        assertEquals("Anna", anna.text6.getText());
        assertEquals("Type: OS_Customer", anna.text1.getText());
        assertEquals(anna.date(), anna.text29.getText());

        ExperimentHost host = anna.getExperimentHost();
        // The rectangle click turns zoom and panning on and shows the customer's own view area;
        // the rectangle9 click turns it off and shows the root agent.
        anna.rectangle.onClick(0, 0);
        assertTrue(host.isZoomAndPanningEnabled());
        assertSame(anna.viewArea, host.getViewArea());
        anna.rectangle9.onClick(0, 0);
        assertFalse(host.isZoomAndPanningEnabled());
        assertSame(example.root, host.getPresentable());

        assertFalse(anna.inspect.isVisible());
        // One image shows the inspect panel and the other hides it; true means each click was
        // handled.
        assertTrue(anna.image.onClick(0, 0));
        assertTrue(anna.visible && anna.inspect.isVisible());
        assertTrue(anna.image1.onClick(0, 0));
        assertFalse(anna.visible || anna.inspect.isVisible());
        // A click on the text shape is not handled and returns false.
        assertFalse(anna.onShapeClick(OS_Customer._text, 0, 0, 0));

        Map<String, ViewArea> areas = new HashMap<>();
        // getViewAreas fills the map and returns how many areas it added, here two.
        assertEquals(2, anna.getViewAreas(areas));
        assertEquals(Map.of("viewArea", anna.viewArea, "_origin_VA", anna._origin_VA), areas);
    }
}
