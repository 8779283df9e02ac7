package onlineshop;

import com.alx.data.simulation.model.IOrder;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;

/** Builds a test world through the example's own loader from a few scenario lines. */
final class Worlds {

    private Worlds() {
    }

    static Example load(String... lines) {
        Properties properties = new Properties();
        try {
            // Each string becomes one property line. If a key repeats, the later line wins.
            properties.load(new StringReader(String.join("\n", lines)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Example(properties);
    }

    /** The quantities of the orders that shop S received, in order. */
    static List<Double> received(Example example) {
        // This assumes a shop named S; any other world throws here.
        return example.shops.get("S").getReceivedOrders().stream().map(IOrder::getQuantity).toList();
    }
}
