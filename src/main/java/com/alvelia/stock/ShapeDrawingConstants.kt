/*
 * Defines drawing defaults used across the app: a font name and size, plus packed 32-bit colour
 * ints for strokes, fills, text, editing nodes and each kind of shape. Each value is a
 * compile-time const, so Kotlin inlines it at every use site. The JvmName annotation lets Java
 * callers reach these values as static members of ShapeDrawingKt.
 */
@file:JvmName("ShapeDrawingKt")

package com.alvelia.stock

const val FONT_NAME_DEFAULT             = "Helvetica"
/**
 * This is a Double, not a Float, because the literal has no f suffix.
 */
const val FONT_SIZE_DEFAULT             = 12.8
/**
 * Kotlin types a hex literal above 0x7fffffff as a Long. toInt keeps the low 32 bits, so the
 * stored Int is negative whenever the leading hex pair is 0x80 or higher.
 */
const val STROKE_COLOR_DEFAULT          = 0xff247414.toInt()
/**
 * Differs from STROKE_COLOR_DEFAULT only in the leading byte. This literal already fits in an Int,
 * so toInt changes nothing here.
 */
const val FILL_COLOR_DEFAULT            = 0x7f247414.toInt()
const val TEXT_COLOR_DEFAULT            = 0xff555555.toInt()     //darkGray
const val TRANSFORM_NODE_COLOR          = 0xffed8937.toInt()
const val ADJUST_NODE_COLOR             = 0xffed8937.toInt()
const val PATH_WRAP_COLOR               = 0xff00ff00.toInt()     //green

const val lineShapeStrokeColorDefault                  = 0x99247414.toInt()
const val arrowShapeStrokeColorDefault                 = 0xffed8937.toInt()
const val sketchShapeStrokeColorDefault                = 0xffed8937.toInt()

const val ellipseShapeStrokeColorDefault                  = 0xffed8937.toInt()
const val ellipseShapeFillColorDefault                    = 0x33d0c7d0.toInt()
const val rectangleShapeStrokeColorDefault                = 0x993a44c6.toInt()
const val rectangleShapeFillColorDefault                  = 0x33768abc.toInt()
const val triangleShapeStrokeColorDefault                 = 0x99247414.toInt()
const val triangleShapeFillColorDefault                   = 0x33247414.toInt()
const val textShapeStrokeColorDefault                     = 0x997b8480.toInt()

const val valueTextShapeStrokeColorDefault                = 0x99247414.toInt()
const val valueTextShapeFillColorDefault                  = 0x2d247414.toInt()
const val calloutTextShapeStrokeColorDefault              = 0x99bc7676.toInt()
const val calloutTextShapeFillColorDefault                = 0x33bc7676.toInt()

const val parallelChannelShapeStrokeColorDefault          = 0xffed8937.toInt()
const val parallelChannelShapeFillColorDefault            = 0x33d0c7d0.toInt()
const val disjoinAngleShapeStrokeColorDefault             = 0xffed8937.toInt()
const val disjoinAngleShapeFillColorDefault               = 0x33d0c7d0.toInt()

const val fibonacciRetracementShapeStrokeColorDefault     = 0x99247414.toInt()
const val fibonacciRetracementShapeFillColorDefault       = 0x99247414.toInt()
const val fibonacciFanShapeStrokeColorDefault             = 0x99247414.toInt()
const val fibonacciFanShapeFilleColorDefault              = 0x99247414.toInt()

const val regressionTrendShapeStrokeColorDefault          = 0xffed8937.toInt()
const val regressionTrendShapeFillColorDefault            = 0x33d0c7d0.toInt()
const val regressionTrendShapeUpperColorDefault           = 0x33247414.toInt()
const val regressionTrendShapeLowerColorDefault           = 0x33b20000.toInt()
