/*
 * Holds data shared by the main pages: five banner drawables, a fixed list of display sentences
 * and one mutable top-level string.
 */
package com.evraria.module_main.data

import com.evraria.module_main.R

val basexA0BannerImages = listOf(
    R.drawable.basex_a0_banner_image_01,
    R.drawable.basex_a0_banner_image_02,
    R.drawable.basex_a0_banner_image_03,
    R.drawable.basex_a0_banner_image_04,
    R.drawable.basex_a0_banner_image_05
)
/**
 * A top-level var is one value for the whole process, so whatever code assigns it changes what
 * every later reader sees.
 */
var this_class_name = ""

/**
 * The list holds twenty entries, so any index into it must stay within 0 until 20.
 */
val basexD0Sentences = listOf(
    "壁纸是数字世界的私人画廊，精选一幅，便能点亮整个屏幕的视觉空间。",
    "每一张壁纸都像一首无声的诗，静静流淌，为我们的设备带来艺术气息。",
    "更换壁纸，如同给心情做一次SPA，瞬间切换心境，带来清新感受。",
    "高质量的壁纸细节丰富，放大后依然赏心悦目，展现精湛工艺。",
    "壁纸的选择反映了个人的审美情趣，是数字空间里独特的个性标签。",
    "梦幻壁纸，将想象中的奇幻场景变为现实，为日常增添一丝魔法色彩。",
    "壁纸不仅是装饰，更是灵感来源，激发创意，让思绪自由飞扬。",
    "选择一张寓意美好的壁纸，仿佛将正能量随身携带，时刻激励自己。",
    "复古风格壁纸，承载着时光记忆，为现代界面注入怀旧与经典韵味。",
    "壁纸的色彩搭配，能巧妙地影响视觉感受，营造或宁静或活力的氛围。",
    "将热爱的事物设为壁纸，如宠物、植物，是日常的甜蜜慰藉与陪伴。",
    "壁纸的构图与光影处理，如同精心设计的摄影作品，极具观赏价值。",
    "科技感壁纸，线条流畅，色彩酷炫，彰显前卫个性，适合潮流人士。",
    "壁纸的更新，是简单易行的个性化方式，让设备时刻保持新鲜感。",
    "在繁忙生活中，一张宁静的壁纸能提供片刻的喘息，安抚浮躁心灵。",
    "壁纸的来源广泛，从名家画作到用户创作，总有适合你的独特风格。",
    "为不同设备选择匹配的壁纸，能体现细致入微的生活态度与品味。",
    "壁纸的意境深远，有时无需言语，一幅画面便能传达复杂情感与哲思。",
    "通过壁纸，我们可以将无法亲临的绝美风景，随时带在身边细细欣赏。",
    "壁纸是科技产品人性化的一面，让冰冷的机器充满温度与个人情感。"
)
