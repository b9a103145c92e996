// Stand-in for the yummypets.com.stevia layout DSL (not served): the edge `I` of a horizontal
// chain such as `I - 30 - view - 30 - I`, where `I` stands for the parent's left or right edge.
package yummypets.com.stevia

object I
