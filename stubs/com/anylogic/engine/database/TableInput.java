// Stand-in for the engine's table of block parameters read from a database; the host passes none.
package com.anylogic.engine.database;

public class TableInput {
}
