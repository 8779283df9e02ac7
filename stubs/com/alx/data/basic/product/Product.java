// Stand-in for the host's product, known by its name.
package com.alx.data.basic.product;

public record Product(String name) {

    public String getName() {
        return name;
    }
}
