// Stand-in for foundation's GridCells under its obfuscated name (type only here: the tree's columns
// lambda, ContentLambda kind 14, fixes the grid's four columns itself).
package z;

public interface b_2 {}
